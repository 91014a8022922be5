package unnamed;

import java.io.InputStream;

/** An encoded image: a reference to its bytes, its format and the sample size to decode it at. */
public class DecodeSource {
    public final ImageResult reference;
    public final MediaType format;
    public int sampleSize = 1;

    public DecodeSource(ImageResult reference, MediaType format) {
        this.reference = reference;
        this.format = format;
    }

    /** Bytes in memory, in no known format. */
    public DecodeSource(byte[] bytes) {
        this(ImageResult.of(new ByteSource() {
            @Override
            public byte read(int offset) {
                return bytes[offset];
            }

            @Override
            public int size() {
                return bytes.length;
            }
        }, null, ImageResult.DEFAULT_HANDLER), null);
    }

    public InputStream openStream() {
        ByteSource bytes = (ByteSource) reference.get();
        return new InputStream() {
            private int position;

            @Override
            public int read() {
                return position < bytes.size() ? bytes.read(position++) & 0xFF : -1;
            }

            @Override
            public int available() {
                return bytes.size() - position;
            }
        };
    }

    public int size() {
        return ((ByteSource) reference.get()).size();
    }
}
