package unnamed;

import java.io.ByteArrayOutputStream;

/**
 * Collects written bytes and hands them out as Bytes.
 */
public final class BytesOutput extends ByteArrayOutputStream {
    public Bytes toBytes() {
        return new Bytes(toByteArray());
    }
}
