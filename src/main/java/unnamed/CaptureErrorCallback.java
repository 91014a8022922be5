package unnamed;

/** Told when a picture capture fails. */
public interface CaptureErrorCallback {
    void onFailure(Exception exception);
}
