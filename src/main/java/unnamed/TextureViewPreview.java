package unnamed;

/** A preview shown in a TextureView, with the camera's pending surface request. */
public final class TextureViewPreview {
    public final SurfaceRequestInfo surfaceRequest;

    public TextureViewPreview(SurfaceRequestInfo surfaceRequest) {
        this.surfaceRequest = surfaceRequest;
    }
}
