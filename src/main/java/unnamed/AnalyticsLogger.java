package unnamed;

/** Where the analytics client writes its messages. */
public interface AnalyticsLogger {
    void log(String message);
}
