package unnamed;

/**
 * Reads and writes values of objects at raw field offsets through sun.misc.Unsafe (held as
 * unsafe). Getters take the offset first, puts the object first.
 */
public abstract class MemoryAccessor {
    public final Object unsafe;

    protected MemoryAccessor(Object unsafe) {
        this.unsafe = unsafe;
    }

    public abstract double getDouble(long offset, Object target);

    public abstract float getFloat(long offset, Object target);

    public abstract boolean getBoolean(long offset, Object target);

    public abstract void putBoolean(Object target, long offset, boolean value);

    public abstract void putByte(Object target, long offset, byte value);

    public abstract void putDouble(Object target, long offset, double value);

    public abstract void putFloat(Object target, long offset, float value);
}
