package unnamed;

/**
 * TRANSITIONAL: stands in at run time for src/main/java/unnamed/TaskDispatcher.java while that
 * file sits in the pom's transitional block, so that PostHogModule.setup, which builds a kind-16
 * TaskDispatcher, runs. It sits outside an unnamed/ folder so the block's exclude misses it.
 * Delete this file and its compileSourceRoot line in pom.xml when TaskDispatcher.java leaves the
 * block.
 */
public final class TaskDispatcher implements PendingAction {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskDispatcher(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void restoreSurveyState() {
    }
}
