/*
 * Runnable that installs its hook on AnalyticsClient.shared. The shared client is read when run is
 * called, not when the task is made.
 */
package unnamed;

/** Installs an integration on the shared client. */
public final class IntegrationTask implements Runnable {
    public final int kind;
    public final IntegrationHook hook;

    public IntegrationTask(int kind, IntegrationHook hook) {
        this.kind = kind;
        this.hook = hook;
    }

    @Override
    public void run() {
        hook.install(AnalyticsClient.shared);
    }
}
