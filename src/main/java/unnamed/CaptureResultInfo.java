package unnamed;

/** Image info that carries the camera's capture result. */
public final class CaptureResultInfo {
    public final CaptureResultData result;

    public CaptureResultInfo(CaptureResultData result) {
        this.result = result;
    }
}
