package unnamed;

/** The component container, handed in by Firebase: gives the component registered under a key. */
public interface ServiceLocator {
    Object get(QualifiedKey key);

    /** The component registered under the type without a qualifier. */
    default Object get(Class<?> type) {
        return get(new QualifiedKey(null, type));
    }
}
