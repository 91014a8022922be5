package unnamed;

/** A declaration that can be called with its arguments. */
public interface CallableOwner {
    Object call(Object... args);
}
