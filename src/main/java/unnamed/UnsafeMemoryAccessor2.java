package unnamed;

import sun.misc.Unsafe;

/**
 * Accessor over sun.misc.Unsafe. Byte and boolean writes go through UnsafeBytes, taking the
 * aligned path when ALIGNED is set.
 */
public final class UnsafeMemoryAccessor2 extends UnsafeAccessor {

    @Override
    public final void putByte(Object obj, long offset, byte value) {
        if (UnsafeBytes.ALIGNED) {
            UnsafeBytes.putByteAligned(obj, offset, value);
        } else {
            UnsafeBytes.putByte(obj, offset, value);
        }
    }

    @Override
    public final double getDouble(long offset, Object obj) {
        // Doubles and floats are kept as raw bits in a long or int slot, so reads and writes must
        // use the same width.
        return Double.longBitsToDouble(((Unsafe) unsafe).getLong(obj, offset));
    }

    @Override
    public final float getFloat(long offset, Object obj) {
        return Float.intBitsToFloat(((Unsafe) unsafe).getInt(obj, offset));
    }

    @Override
    public final boolean getBoolean(long offset, Object obj) {
        return UnsafeBytes.ALIGNED ? UnsafeBytes.getBooleanAligned(offset, obj) : UnsafeBytes.getBoolean(offset, obj);
    }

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
        if (UnsafeBytes.ALIGNED) {
            // Booleans take one byte: 1 for true, 0 for false.
            UnsafeBytes.putByteAligned(obj, offset, value ? (byte) 1 : (byte) 0);
        } else {
            UnsafeBytes.putByte(obj, offset, value ? (byte) 1 : (byte) 0);
        }
    }

    public UnsafeMemoryAccessor2(Object obj) {
        super(obj);
    }
}
