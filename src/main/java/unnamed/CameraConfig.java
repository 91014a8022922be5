package unnamed;

/** What the camera is configured to output. */
public final class CameraConfig {
    public final boolean hasYuvOutput;

    public CameraConfig(boolean hasYuvOutput) {
        this.hasYuvOutput = hasYuvOutput;
    }
}
