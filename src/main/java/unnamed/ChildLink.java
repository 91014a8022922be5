package unnamed;

/** Links a child to its parent job. */
public interface ChildLink {
    ParentJob getParent();

    /** Tells the parent that its child was cancelled; true when the parent handles it. */
    boolean tryCancel(Throwable cause);
}
