package unnamed;

/** The logger a config starts with; setup swaps it for an AndroidLogger. */
public final class NoOpLogger implements AnalyticsLogger {
    @Override
    public void log(String message) {
    }
}
