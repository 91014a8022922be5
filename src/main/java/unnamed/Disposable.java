package unnamed;

/** A handle that can be disposed of. */
public interface Disposable {
    void dispose();
}
