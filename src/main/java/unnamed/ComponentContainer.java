package unnamed;

/** The components registered so far, by type. */
public interface ComponentContainer {
    Object get(Class type);
}
