package unnamed;

/** The camera that video capabilities describe. */
public interface CameraInfoProvider {
}
