package unnamed;

/** Work run with the event store's database. */
public interface DatabaseFunction {
    Object apply(Object database);
}
