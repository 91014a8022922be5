/*
 * Reads and writes primitives at raw offsets within an object through sun.misc.Unsafe. Doubles and
 * floats are stored as their raw long or int bits, while bytes and booleans go through
 * UnsafeAccess helpers chosen by the platform's byte order. Getters take the offset before the
 * object, and setters take the object first.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
  public UnsafeMemoryAccessor(Object obj) {
    super(obj);
  }

  @Override
  public final double getDouble(long offset, Object obj) {
    return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(obj, offset));
  }

  @Override
  public final float getFloat(long offset, Object obj) {
    return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(obj, offset));
  }

  @Override
  public final void putBoolean(Object obj, long offset, boolean value) {
    // True is stored as byte 1 and false as byte 0.
    byte b = value ? (byte) 1 : (byte) 0;
    // IS_BIG_ENDIAN decides which UnsafeAccess helper writes the byte.
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(obj, offset, b);
    } else {
      UnsafeAccess.putByteLittleEndian(obj, offset, b);
    }
  }

  @Override
  public final void putByte(Object obj, long offset, byte value) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(obj, offset, value);
    } else {
      UnsafeAccess.putByteLittleEndian(obj, offset, value);
    }
  }

  @Override
  public final void putDouble(Object obj, long offset, double value) {
    ((Unsafe) this.unsafe).putLong(obj, offset, Double.doubleToLongBits(value));
  }

  @Override
  public final void putFloat(Object obj, long offset, float value) {
    ((Unsafe) this.unsafe).putInt(obj, offset, Float.floatToIntBits(value));
  }

  @Override
  public final boolean getBoolean(long offset, Object obj) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      return UnsafeAccess.getBooleanBigEndian(offset, obj);
    }
    return UnsafeAccess.getBooleanLittleEndian(offset, obj);
  }
}
