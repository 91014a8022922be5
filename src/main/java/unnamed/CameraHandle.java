package unnamed;

/** A camera, open or closed. */
public final class CameraHandle {
    public volatile boolean active;

    public boolean isActive() {
        return active;
    }
}
