/*
 * Reads an InputStream to its end and returns its bytes as a heap ByteBuffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/** Stream helpers. */
public final class StreamUtils {
    private StreamUtils() {
    }

    /** Reads the stream to its end into a buffer. */
    public static ByteBuffer toByteBuffer(InputStream input) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Reads in 16 KiB chunks, and the stream is not closed here.
        byte[] chunk = new byte[16384];
        for (int read; (read = input.read(chunk)) != -1; ) {
            output.write(chunk, 0, read);
        }
        // The buffer starts at position 0, with its limit equal to the total number of bytes read.
        return ByteBuffer.wrap(output.toByteArray());
    }
}
