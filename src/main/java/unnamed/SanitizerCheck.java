package unnamed;

/** Checks that the client holds a config before it changes the user's state. */
public final class SanitizerCheck {
    private SanitizerCheck() {
    }

    public static void check(AndroidConfig config) {
        if (config == null) {
            throw new IllegalStateException("Analytics is not set up.");
        }
    }
}
