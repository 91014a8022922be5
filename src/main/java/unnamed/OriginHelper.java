package unnamed;

import java.net.URI;
import java.net.URISyntaxException;

public final class OriginHelper {

    public static final String toOrigin(OriginHelper helper, String url) {
        // A null helper throws NullPointerException before the URL is parsed.
        if (helper == null) {
            throw new NullPointerException();
        }
        try {
            URI uri = new java.net.URI(url);
            String scheme = uri.getScheme();
            // WebSocket schemes map to their HTTP counterparts, any other scheme to an empty one
            String originScheme = "";
            if (scheme != null) {
                // The case values are the String hashCode of each scheme name, and the equals
                // check confirms the match. Because equals is case-sensitive, a scheme written in
                // capitals gets the empty scheme.
                switch (scheme.hashCode()) {
                    case 3213448:
                        if (scheme.equals("http")) {
                            originScheme = uri.getScheme();
                            break;
                        }
                        break;
                    case 99617003:
                        if (scheme.equals("https")) {
                            originScheme = uri.getScheme();
                            break;
                        }
                        break;
                    case 118039:
                        if (scheme.equals("wss")) {
                            originScheme = "https";
                            break;
                        }
                        break;
                    case 3804:
                        if (scheme.equals("ws")) {
                            originScheme = "http";
                            break;
                        }
                        break;
                }
            }
            if (uri.getPort() == -1) {
                return originScheme + "://" + uri.getHost();
            }
            return originScheme + "://" + uri.getHost() + ":" + uri.getPort();
        } catch (URISyntaxException e) {
            // An unparsable URL is an error: ErrorReporter.error throws, so null is never returned.
            ErrorReporter.error(ToStringHelper.concat("Unable to set ", url, " as default origin header"));
            return null;
        }
    }
}
