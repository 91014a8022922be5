package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
  public UnsafeMemoryAccessor(Object obj) {
    super(obj);
  }

  /**
   * Getters take the offset before the object, while the put methods take the object first.
   */
  @Override
  public final double getDouble(long j, Object obj) {
    // Doubles are stored as their raw 64-bit pattern, matching what putDouble writes.
    return Double.longBitsToDouble(((Unsafe) this.unsafe).getLong(obj, j));
  }

  @Override
  public final float getFloat(long j, Object obj) {
    return Float.intBitsToFloat(((Unsafe) this.unsafe).getInt(obj, j));
  }

  @Override
  public final void putBoolean(Object obj, long j, boolean z) {
    // A boolean occupies one byte: 1 for true, 0 for false.
    byte b = z ? (byte) 1 : (byte) 0;
    // Byte writes pick the helper for the platform byte order.
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(obj, j, b);
    } else {
      UnsafeAccess.putByteLittleEndian(obj, j, b);
    }
  }

  @Override
  public final void putByte(Object obj, long j, byte b) {
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      UnsafeAccess.putByteBigEndian(obj, j, b);
    } else {
      UnsafeAccess.putByteLittleEndian(obj, j, b);
    }
  }

  @Override
  public final void putDouble(Object obj, long j, double d) {
    ((Unsafe) this.unsafe).putLong(obj, j, Double.doubleToLongBits(d));
  }

  @Override
  public final void putFloat(Object obj, long j, float f) {
    ((Unsafe) this.unsafe).putInt(obj, j, Float.floatToIntBits(f));
  }

  @Override
  public final boolean getBoolean(long j, Object obj) {
    // Reads use the same byte-order check as writes, so a stored boolean reads back unchanged.
    if (UnsafeAccess.IS_BIG_ENDIAN) {
      return UnsafeAccess.getBooleanBigEndian(j, obj);
    }
    return UnsafeAccess.getBooleanLittleEndian(j, obj);
  }
}
