package unnamed;

/** The key of an element of a coroutine context. */
public interface ContextKey {
}
