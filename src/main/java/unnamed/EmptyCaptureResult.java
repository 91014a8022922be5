package unnamed;

/** The capture result of an image the camera gave none for. */
public final class EmptyCaptureResult implements CaptureResultData {
}
