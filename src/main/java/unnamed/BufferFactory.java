package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** Reads streams into byte buffers. */
public final class BufferFactory {

    /** The stream's bytes to its end; length is the expected size. */
    public byte[] newByteBuffer(InputStream input, int length) throws IOException {
        return StreamUtils.toByteBuffer(input).array();
    }
}
