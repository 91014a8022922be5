package unnamed;

/** Checks of channel results. */
public final class ChannelResults {
    private ChannelResults() {
    }

    /** The received item; a failed receive throws. */
    public static Object check(Object result) {
        if (result instanceof ChannelFailed) {
            throw new IllegalStateException("Trying to call 'getOrThrow' on a failed channel result");
        }
        return result;
    }
}
