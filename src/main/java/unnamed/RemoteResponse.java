/*
 * Carries what RemoteCall.execute got back: status code, headers and a body stream, plus the
 * connection they came from.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.util.List;
import java.util.Map;

/** An HTTP response: status, headers and body. */
public class RemoteResponse {
    public final int code;
    public final Map<String, List<String>> headers;
    public final ResponseBody body;
    private final HttpURLConnection connection;

    public RemoteResponse(int code, Map<String, List<String>> headers, ResponseBody body, HttpURLConnection connection) {
        this.code = code;
        this.headers = headers;
        this.body = body;
        this.connection = connection;
    }

    /**
     * Releases the connection the body streams from, so the body should be read first.
     */
    public void close() {
        connection.disconnect();
    }
}
