/*
 * Reads one bucket of a map buffer: a short key at the bucket's offset, a short type index two
 * bytes in and a value field four bytes in. Each typed getter checks the type first. On a mismatch
 * it throws IllegalStateException naming the key.
 */
package unnamed;

import com.facebook.react.common.mapbuffer.ReadableMapBuffer;

import java.nio.charset.StandardCharsets;

/** One entry of a map buffer: its bucket's position; reads the entry's type and value. */
public final class BufferEntry {
    public final ReadableMapBuffer buffer;
    public final int bucketOffset;

    public BufferEntry(ReadableMapBuffer buffer, int bucketOffset) {
        this.buffer = buffer;
        this.bucketOffset = bucketOffset;
    }

    public MapBufferValueType getType() {
        return ReadableMapBuffer.Y[buffer.x.getShort(bucketOffset + 2)];
    }

    public void assertType(MapBufferValueType expected) {
        if (getType() != expected) {
            throw new IllegalStateException("Expected " + expected + " for key " + buffer.x.getShort(bucketOffset) + ", found " + getType());
        }
    }

    public int getIntValue() {
        assertType(MapBufferValueType.INT);
        // Ints and doubles sit inline in the value field.
        return buffer.x.getInt(bucketOffset + 4);
    }

    public double getDoubleValue() {
        assertType(MapBufferValueType.DOUBLE);
        return buffer.x.getDouble(bucketOffset + 4);
    }

    public String getStringValue() {
        assertType(MapBufferValueType.STRING);
        int start = dynamicDataStart();
        // Here the value field holds an offset into dynamic data, where a 4-byte length precedes
        // the UTF-8 bytes; a length of 3 reads bytes start+4 through start+6.
        byte[] bytes = new byte[buffer.x.getInt(start)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = buffer.x.get(start + 4 + i);
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public ReadableMapBuffer getMapBufferValue() {
        assertType(MapBufferValueType.MAP);
        return buffer.a(dynamicDataStart() + 4);
    }

    private int dynamicDataStart() {
        // Adds the bucket's stored offset to the start that buffer.c gives for buffer.X.
        return buffer.c(buffer.X) + buffer.x.getInt(bucketOffset + 4);
    }
}
