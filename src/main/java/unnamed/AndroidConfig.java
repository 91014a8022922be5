package unnamed;

import com.posthog.surveys.PostHogSurveysConfig;

/** The Android settings on top of the analytics config: session replay, opt-out and surveys. */
public class AndroidConfig extends AnalyticsConfig {
    public boolean sessionReplay;
    public boolean optOut;
    public boolean persistOptOut = true;
    public PostHogSurveysConfig surveysConfig;

    public AndroidConfig(String apiKey, String host) {
        super(apiKey, host);
    }
}
