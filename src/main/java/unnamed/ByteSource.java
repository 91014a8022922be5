package unnamed;

/** Bytes held in memory, read by offset. */
public interface ByteSource {
    byte read(int offset);

    int size();
}
