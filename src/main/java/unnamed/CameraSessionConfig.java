package unnamed;

/** The configuration of a camera session. */
public class CameraSessionConfig {
    public final RepeatingConfig repeatingConfig;

    public CameraSessionConfig(RepeatingConfig repeatingConfig) {
        this.repeatingConfig = repeatingConfig;
    }
}
