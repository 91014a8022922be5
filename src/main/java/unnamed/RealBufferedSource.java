/*
 * Reads a Source through a Buffer, refilling it with segment-sized reads only when it is empty;
 * close releases both, and a repeated close does nothing.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

/** Reads a source through a buffer, a segment at a time. */
public final class RealBufferedSource {
    public final Source source;
    public final Buffer bufferField = new Buffer();
    public boolean closed;

    public RealBufferedSource(Source source) {
        this.source = source;
    }

    /** True when the buffer is empty and the source has nothing more. */
    public boolean exhausted() throws IOException {
        if (closed) {
            Checks.fail("closed");
        }
        // Reads only on an empty buffer; bytes that a successful read brings in stay buffered for
        // later reads.
        return bufferField.size == 0 && source.read(bufferField, Segment.SIZE) == -1;
    }

    public void skip(long byteCount) throws IOException {
        if (closed) {
            Checks.fail("closed");
        }
        while (byteCount > 0) {
            // The source ending before byteCount bytes are skipped raises EOFException, e.g.
            // skipping 10 with only 4 left.
            if (bufferField.size == 0 && source.read(bufferField, Segment.SIZE) == -1) {
                throw new EOFException();
            }
            long toSkip = Math.min(byteCount, bufferField.size);
            bufferField.skip(toSkip);
            byteCount -= toSkip;
        }
    }

    public void close() throws IOException {
        if (closed) {
            return;
        }
        closed = true;
        source.close();
        bufferField.clear();
    }
}
