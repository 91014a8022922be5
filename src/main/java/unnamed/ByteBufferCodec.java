package unnamed;

/** Converts a byte array into the buffer type an image loader reads. */
public interface ByteBufferCodec {
    Class<?> getBufferClass();

    Object wrapBuffer(byte[] value);
}
