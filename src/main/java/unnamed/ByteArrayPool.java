package unnamed;

/** Lends arrays out and takes them back for reuse. */
public interface ByteArrayPool {
    Object acquire(Class type, int size);

    void release(Object array);
}
