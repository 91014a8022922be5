package unnamed;

import java.util.Date;
import java.util.Map;

/** Capturing events and reading the session state of the analytics client. */
public interface AnalyticsInterface {
    void capture(String event, String userId, Map<?, ?> properties, String distinctId);

    void captureRecord(String event, String distinctId, Map<?, ?> properties, Map<?, ?> userProperties, Map<?, ?> groups, Date timestamp);

    boolean isSessionActive();

    boolean isSessionReplayActive();
}
