/*
 * Tests InflaterSource by feeding it zlib data from a Source stub and rebuilding the inflated
 * Buffer by walking its segment chain. The same sink is reused for a truncated stream, whose read
 * loop must fail once upstream runs out before the data ends.
 */
package unnamed;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;

import org.junit.Test;

public class InflaterSourceTest {
    static InflaterSource inflating(byte[] bytes) {
        // The stub fills whatever room the sink's tail segment has and updates limit, sink.size
        // and its own offset by hand. It returns -1 once every byte has been handed over.
        Source upstream = new Source() {
            int offset;

            public long read(Buffer sink, long byteCount) {
                if (offset == bytes.length) return -1;
                Segment tail = sink.writableSegment(1);
                int count = Math.min(Segment.SIZE - tail.limit, bytes.length - offset);
                System.arraycopy(bytes, offset, tail.data, tail.limit, count);
                tail.limit += count;
                sink.size += count;
                offset += count;
                return count;
            }

            public Timeout timeout() {
                return null;
            }

            public void close() {
            }
        };
        return new InflaterSource(new RealBufferedSource(upstream), new Inflater());
    }

    @Test
    public void inflatesAcrossSegmentsAndFailsWhenTruncated() throws Exception {
        byte[] original = new byte[30000];
        new Random(7).nextBytes(original);
        // Random bytes barely compress while the 10000 repeated 'a' bytes compress well, so the
        // inflater gets mixed input.
        Arrays.fill(original, 10000, 20000, (byte) 'a');
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        try (DeflaterOutputStream out = new DeflaterOutputStream(deflated)) {
            out.write(original);
        }
        InflaterSource source = inflating(deflated.toByteArray());
        Buffer sink = new Buffer();
        // Reads up to 5000 bytes per call until the source reports the end with -1.
        while (source.read(sink, 5000) != -1) {
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Copies each segment's readable range, pos to limit, and stops once sink.size bytes have
        // been copied.
        for (Segment s = sink.head; out.size() < sink.size; s = s.next) out.write(s.data, s.pos, s.limit - s.pos);
        assertArrayEquals(original, out.toByteArray());
        // 30000 bytes cannot fit in one segment, so the head's next must be a different segment.
        assertNotSame(sink.head, sink.head.next);

        // Keeping half of the deflated bytes cuts the stream short, so the inflater still needs
        // input when upstream is exhausted.
        InflaterSource truncated = inflating(Arrays.copyOf(deflated.toByteArray(), deflated.size() / 2));
        EOFException e = assertThrows(EOFException.class, () -> {
            while (truncated.read(sink, Segment.SIZE) != -1) {
            }
        });
        assertEquals("source exhausted prematurely", e.getMessage());
    }
}
