package unnamed;

/**
 * An immutable run of bytes, such as a message's unknown fields.
 */
public final class Bytes {
    public static final Bytes EMPTY = new Bytes(new byte[0]);
    final byte[] data;

    Bytes(byte[] data) {
        this.data = data;
    }

    public int size() {
        return data.length;
    }
}
