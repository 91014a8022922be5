package unnamed;

/** Checks the frame rate the camera's use cases ask for. */
public class FrameRateChecker {
}
