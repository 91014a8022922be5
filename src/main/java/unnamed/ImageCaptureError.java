package unnamed;

/** A picture that could not be taken or processed, with its error code. */
public final class ImageCaptureError extends Exception {
    public final int code;

    public ImageCaptureError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }
}
