package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

/** An encoded image: its bytes. */
public final class DecodeSource {
    private final byte[] bytes;

    public DecodeSource(byte[] bytes) {
        this.bytes = bytes;
    }

    public InputStream openStream() {
        return new ByteArrayInputStream(bytes);
    }

    public int size() {
        return bytes.length;
    }
}
