package unnamed;

/** Given the camera's configuration once it is known. */
public interface CameraConfigCallback {
    void applyCameraConfig(CameraConfig config);
}
