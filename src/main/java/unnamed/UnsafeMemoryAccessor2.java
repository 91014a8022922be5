/*
 * MemoryAccessor that reads and writes primitives at raw offsets through sun.misc.Unsafe. Doubles
 * and floats are stored as their long and int bit patterns, and booleans as single bytes.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * Accessor over sun.misc.Unsafe. Byte and boolean writes go through UnsafeAccess, taking the
 * big-endian path when IS_BIG_ENDIAN is set.
 */
public final class UnsafeMemoryAccessor2 extends MemoryAccessor {

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, offset, value);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, value);
        }
    }

    /**
     * Getters take the offset before the object, while setters take the object before the offset.
     */
    @Override
    public final double getDouble(long offset, Object obj) {
        return Double.longBitsToDouble(((Unsafe) unsafe).getLong(obj, offset));
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        return Float.intBitsToFloat(((Unsafe) unsafe).getInt(obj, offset));
    }

    @Override
    public final boolean getBoolean(long offset, Object obj) {
        // Reads the byte behind a boolean using the same byte-order choice as the writes.
        return UnsafeAccess.IS_BIG_ENDIAN ? UnsafeAccess.getBooleanBigEndian(offset, obj) : UnsafeAccess.getBooleanLittleEndian(offset, obj);
    }

    /**
     * doubleToLongBits maps every NaN to one canonical pattern, so a NaN payload is not kept
     * across a write and a read, and the same holds for floats.
     */
    @Override
    public final void putDouble(Object obj, long offset, double value) {
        ((Unsafe) unsafe).putLong(obj, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object obj, long offset, float value) {
        ((Unsafe) unsafe).putInt(obj, offset, Float.floatToIntBits(value));
    }

    @Override
    public final void putBoolean(Object obj, long offset, boolean value) {
        // true is stored as byte 1 and false as byte 0.
        if (UnsafeAccess.IS_BIG_ENDIAN) {
            UnsafeAccess.putByteBigEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeAccess.putByteLittleEndian(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    /**
     * Passes the object to MemoryAccessor unchanged.
     */
    public UnsafeMemoryAccessor2(Object obj) {
        super(obj);
    }
}
