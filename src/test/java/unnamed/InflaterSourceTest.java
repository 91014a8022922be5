package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.util.Arrays;
import java.util.Random;
import java.util.zip.Deflater;
import java.util.zip.Inflater;

import org.junit.Test;

public class InflaterSourceTest {
    /** A source that hands out bytes, at most a segment's room at a time. */
    static Source bytesSource(byte[] bytes) {
        return new Source() {
            int offset;

            @Override
            public long read(Buffer sink, long byteCount) {
                if (offset == bytes.length) return -1;
                Segment tail = sink.writableSegment(1);
                int count = (int) Math.min(Math.min(byteCount, Segment.SIZE - tail.limit), bytes.length - offset);
                System.arraycopy(bytes, offset, tail.data, tail.limit, count);
                tail.limit += count;
                sink.size += count;
                offset += count;
                return count;
            }

            @Override
            public Timeout timeout() {
                return new Timeout();
            }

            @Override
            public void close() {
            }
        };
    }

    static byte[] deflate(byte[] data) {
        Deflater deflater = new Deflater();
        deflater.setInput(data);
        deflater.finish();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[1024];
        while (!deflater.finished()) out.write(chunk, 0, deflater.deflate(chunk));
        return out.toByteArray();
    }

    @Test
    public void inflatesAcrossSegments() throws Exception {
        byte[] original = new byte[30000];
        new Random(7).nextBytes(original);
        Arrays.fill(original, 10000, 20000, (byte) 'a');
        InflaterSource source = new InflaterSource(new RealBufferedSource(bytesSource(deflate(original))), new Inflater());
        Buffer sink = new Buffer();
        while (source.read(sink, 5000) != -1) {
        }
        assertEquals(original.length, sink.size);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int segments = 0;
        Segment segment = sink.head;
        do {
            out.write(segment.data, segment.pos, segment.limit - segment.pos);
            segments++;
            segment = segment.next;
        } while (segment != sink.head);
        assertTrue(segments > 1);
        assertArrayEquals(original, out.toByteArray());
        source.close();
        assertThrows(IllegalStateException.class, () -> source.read(sink, 1));
    }

    @Test
    public void truncatedStreamFails() {
        byte[] deflated = deflate(new byte[20000]);
        byte[] truncated = Arrays.copyOf(deflated, deflated.length / 2);
        InflaterSource source = new InflaterSource(new RealBufferedSource(bytesSource(truncated)), new Inflater());
        Buffer sink = new Buffer();
        EOFException e = assertThrows(EOFException.class, () -> {
            while (source.read(sink, Segment.SIZE) != -1) {
            }
        });
        assertEquals("source exhausted prematurely", e.getMessage());
        assertThrows(IllegalArgumentException.class, () -> source.read(sink, -1));
    }
}
