package unnamed;

/** A camera use case (preview, capture, analysis) with the session configuration it needs. */
public class CameraUseCase {
    public final CameraSessionConfig sessionConfig;

    public CameraUseCase(CameraSessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }
}
