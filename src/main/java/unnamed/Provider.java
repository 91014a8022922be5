package unnamed;

/** Provides instances of a type. */
public interface Provider {
    Object get();
}
