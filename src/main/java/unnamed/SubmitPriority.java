package unnamed;

/** The priority of a submitted camera request. */
public enum SubmitPriority {
    DEFAULT
}
