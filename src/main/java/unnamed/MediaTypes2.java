package unnamed;

import java.util.regex.Pattern;

/** The form of a media type's type and subtype, such as "application/json". */
public final class MediaTypes2 {
    public static final Pattern PATTERN = Pattern.compile("([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)/([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)");

    private MediaTypes2() {
    }
}
