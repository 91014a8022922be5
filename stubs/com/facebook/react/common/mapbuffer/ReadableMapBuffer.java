/*
 * Stand-in for React Native's com.facebook.react.common.mapbuffer.ReadableMapBuffer, under the
 * shrunk names the project calls: a map from short keys to values read from a byte buffer. Layout:
 * an 8-byte header whose second int is the entry count (X), then 12-byte buckets (key short, type
 * short, 8 bytes of value or of offset and length), then the dynamic data; c(count) is where the
 * dynamic data starts, a(position) the nested map buffer there, Y the value types by ordinal.
 */
package com.facebook.react.common.mapbuffer;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import unnamed.BufferEntry;
import unnamed.MapBufferValueType;
import unnamed.ObjectMapper;

public class ReadableMapBuffer {
    public static final MapBufferValueType[] Y = MapBufferValueType.values();
    public final ByteBuffer x;
    public final int offset;
    public final int X;

    public ReadableMapBuffer(ByteBuffer buffer, int offset) {
        this.x = buffer;
        this.offset = offset;
        this.X = buffer.getInt(offset + 4);
    }

    public int c(int count) {
        return offset + 8 + count * 12;
    }

    public ReadableMapBuffer a(int position) {
        return new ReadableMapBuffer(x, position);
    }

    @Override
    public String toString() {
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < X; i++) {
            entries.add(String.valueOf(new ObjectMapper(24).invoke(new BufferEntry(this, offset + 8 + i * 12))));
        }
        return "{" + String.join(", ", entries) + "}";
    }
}
