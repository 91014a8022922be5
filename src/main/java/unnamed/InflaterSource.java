/*
 * Decompresses deflate data from a buffered source into a sink Buffer using
 * java.util.zip.Inflater. read keeps calling inflate until it produces bytes, the stream ends, or
 * the source runs dry. inflate lends the head segment of the source's buffer to the inflater and
 * counts the lent bytes in pendingInput. After each inflate call it skips exactly the bytes the
 * inflater consumed, so the source loses only input that was decoded. close ends the inflater and
 * then closes the source.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class InflaterSource implements Source {

    public final RealBufferedSource source;
    public final Inflater inflater;

    // How many bytes of the source's buffer are currently handed to the inflater.
    public int pendingInput;

    public boolean closed;

    public InflaterSource(RealBufferedSource source, Inflater inflater) {
        this.source = source;
        this.inflater = inflater;
    }

    @Override
    public final Timeout timeout() {
        // Timeouts come from the source wrapped by the buffered source.
        return this.source.source.timeout();
    }

    @Override
    public final void close() throws IOException {
        // The closed flag makes a repeated close do nothing, so the inflater is ended once.
        if (this.closed) return;
        this.inflater.end();
        this.closed = true;
        this.source.close();
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            // A zero return with the inflater neither finished nor waiting for a dictionary means
            // it needs more input, so the loop retries while the source still has data.
            do {
                long bytesInflated = this.inflate(sink, byteCount);
                if (bytesInflated > 0L) {
                    return bytesInflated;
                }
                Inflater inflater = this.inflater;
                if (inflater.finished() || inflater.needsDictionary()) {
                    return -1L;
                }
            } while (!this.source.exhausted());
            // Input ran out before the compressed stream reached its end.
            throw new EOFException("source exhausted prematurely");
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final long inflate(Buffer sink, long byteCount) throws IOException {
        Inflater inflater = this.inflater;
        if (byteCount < 0) {
            Requirements.fail(Messages.concat(byteCount, "byteCount < 0: "));
            return 0L;
        }
        if (this.closed) {
            Checks.fail("closed");
            return 0L;
        }
        if (byteCount == 0L) {
            return 0L;
        }
        try {
            Segment tail = sink.writableSegment(1);
            // Output is capped to the free space of the 8192-byte tail segment: with tail.limit
            // 8000 and byteCount 1000, at most 192 bytes are inflated.
            int maxBytesToCopy = (int) Math.min(byteCount, 8192 - tail.limit);
            if (inflater.needsInput()) {
                RealBufferedSource source = this.source;
                if (!source.exhausted()) {
                    Segment head = source.bufferField.head;
                    // The whole readable part of the head segment is lent without consuming it
                    // from the source yet.
                    this.pendingInput = head.limit - head.pos;
                    inflater.setInput(head.data, head.pos, this.pendingInput);
                }
            }
            int bytesInflated = inflater.inflate(tail.data, tail.limit, maxBytesToCopy);
            int bytesConsumed = this.pendingInput;
            if (bytesConsumed != 0) {
                // Only what the inflater used is released: with 100 bytes lent and 40 remaining,
                // 60 are skipped and pendingInput drops to 40.
                int toRelease = bytesConsumed - inflater.getRemaining();
                this.pendingInput -= toRelease;
                this.source.skip(toRelease);
            }
            if (bytesInflated > 0) {
                tail.limit += bytesInflated;
                sink.size += bytesInflated;
                return bytesInflated;
            }
            // When nothing was inflated and the tail holds no readable bytes, the empty tail is
            // unlinked and recycled so the sink keeps no empty segment.
            if (tail.pos != tail.limit) return 0L;
            sink.head = tail.pop();
            SegmentPool.recycle(tail);
            return 0L;
        } catch (DataFormatException e) {
            throw new IOException(e);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
