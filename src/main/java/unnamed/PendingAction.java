package unnamed;

/** Run once the analytics remote config has loaded. */
public interface PendingAction {
    void restoreSurveyState();
}
