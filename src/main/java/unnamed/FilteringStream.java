/*
 * Yields every byte of the wrapped stream, then the tail's bytes, then -1; only the single-byte
 * read is overridden.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** A stream and, once it ends, the bytes of a tail. */
public final class FilteringStream extends InputStream {
    private final InputStream stream;
    private final byte[] tail;
    /**
     * -1 while the wrapped stream still has bytes; from its first end of input on, the index of
     * the next tail byte.
     */
    private int tailPosition = -1;

    public FilteringStream(InputStream stream, byte[] tail) {
        this.stream = stream;
        this.tail = tail;
    }

    @Override
    public int read() throws IOException {
        if (tailPosition < 0) {
            int next = stream.read();
            if (next >= 0) {
                return next;
            }
            tailPosition = 0;
        }
        // Masking with 0xFF turns a negative byte such as -1 into 255, so tail bytes never look
        // like end of input.
        return tailPosition < tail.length ? tail[tailPosition++] & 0xFF : -1;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
