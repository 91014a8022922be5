package unnamed;

/** Work run in one database transaction. */
public interface DatabaseAction {
    Object deleteEvents();
}
