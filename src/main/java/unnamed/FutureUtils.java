package unnamed;

/** Future helpers. */
public final class FutureUtils {
    private FutureUtils() {
    }

    /** A future with the outcome of future whose cancelling leaves future running. */
    public static ListenableResult wrap(SettableResult future) {
        SettableResult result = new SettableResult();
        future.whenComplete((value, error) -> {
            if (error != null) {
                result.completeExceptionally(error);
            } else {
                result.complete(value);
            }
        });
        return result;
    }
}
