package unnamed;

/** Given a surface request to fill with the preview's surface. */
public interface SurfaceRequestCallback {
    void attachSurface(SurfaceRequestInfo request);
}
