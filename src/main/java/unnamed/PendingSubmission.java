package unnamed;

/** A submitted camera request. */
public interface PendingSubmission {
}
