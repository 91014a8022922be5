package unnamed;

import java.util.concurrent.ExecutorService;

/** An integration that is installed on its own executor when the client starts and on opt-in. */
public interface IntegrationHook {
    ExecutorService getExecutor();

    void install(AnalyticsClient client);
}
