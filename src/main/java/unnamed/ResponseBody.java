package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** The body of an HTTP response, read as a stream. */
public class ResponseBody {
    private final InputStream stream;

    public ResponseBody(InputStream stream) {
        this.stream = stream != null ? stream : new ByteArrayInputStream(new byte[0]);
    }

    public InputStream byteStream() {
        return stream;
    }
}
