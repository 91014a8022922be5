package unnamed;

/** A fresh state. */
public final class DefaultState {
    public static DefaultState create() {
        return new DefaultState();
    }
}
