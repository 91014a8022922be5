package unnamed;

/** Told when an operation fails. */
public interface ErrorCallback {
    void onError(Exception e);
}
