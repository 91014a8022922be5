package unnamed;

/** Loads a byte array model as the buffer type its converter gives (the image loader's byte array loader). */
public final class DelegatingLoader implements Fetcher {
    public final int kind;
    public final ByteBufferCodec converter;

    public DelegatingLoader(int kind, ByteBufferCodec converter) {
        this.kind = kind;
        this.converter = converter;
    }
}
