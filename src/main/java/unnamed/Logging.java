package unnamed;

/** Log helpers. */
public final class Logging {
    private Logging() {
    }

    /** Logs the message, the error and the ending, such as "Failed: <error>.". */
    public static void logError(String message, Throwable error, char end, AnalyticsLogger logger) {
        logger.log(message + error + end);
    }
}
