/*
 * Holds one HTTP request's URL and headers; execute opens the connection, sends the request and
 * returns status, headers, body stream and the connection for a later disconnect.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** An HTTP request to make once. */
public class RemoteCall {
    public final URL url;
    public final Map<String, String> headers;
    public volatile boolean canceled;

    public RemoteCall(URL url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    /** Sends the GET request and returns the response, its body not read yet. */
    public RemoteResponse execute() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            connection.setRequestProperty(header.getKey(), header.getValue());
        }
        int code = connection.getResponseCode();
        // Codes 400 and up carry their body on the error stream, which can be null; ResponseBody
        // then uses an empty stream.
        InputStream stream = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
        Map<String, List<String>> responseHeaders = new LinkedHashMap<>(connection.getHeaderFields());
        // HttpURLConnection lists the status line under a null key; dropping it keeps only named
        // headers.
        responseHeaders.remove(null);
        return new RemoteResponse(code, responseHeaders, new ResponseBody(stream), connection);
    }
}
