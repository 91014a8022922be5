/*
 * Passes single bytes through from the wrapped stream until limit bytes have been read, then
 * reports end of stream; close closes the wrapped stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

/** The first limit bytes of a stream. */
public final class PartialStream extends InputStream {
    private final InputStream stream;
    private int remaining;

    public PartialStream(InputStream stream, int limit) {
        this.stream = stream;
        this.remaining = limit;
    }

    @Override
    public int read() throws IOException {
        // A limit of zero or less gives -1 on the first read.
        if (remaining <= 0) {
            return -1;
        }
        int next = stream.read();
        // Only a real byte counts against the limit; a -1 from the wrapped stream is returned
        // without changing remaining.
        if (next >= 0) {
            remaining--;
        }
        return next;
    }

    @Override
    public void close() throws IOException {
        stream.close();
    }
}
