package unnamed;

/** A captured image with the request it answers. */
public final class CaptureInput {
    public final CapturedImage image;
    public final CaptureRequestInfo request;

    public CaptureInput(CapturedImage image, CaptureRequestInfo request) {
        this.image = image;
        this.request = request;
    }
}
