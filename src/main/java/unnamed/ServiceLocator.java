package unnamed;

/** The component container, handed in by Firebase: gives the component registered under a key. */
public interface ServiceLocator {
    Object get(QualifiedKey key);
}
