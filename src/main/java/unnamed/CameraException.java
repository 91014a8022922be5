package unnamed;

/** A camera error, with its reason code. */
public class CameraException extends Exception {
    public final int reason;

    public CameraException(String message, int reason) {
        super(message);
        this.reason = reason;
    }
}
