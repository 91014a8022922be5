package unnamed;

/** A barcode that the camera's analyzer read: its format, its decoded value and its raw text. */
public final class CameraResult {
    public final int type;
    public final String value;
    public final String raw;

    public CameraResult(int type, String value, String raw) {
        this.type = type;
        this.value = value;
        this.raw = raw;
    }
}
