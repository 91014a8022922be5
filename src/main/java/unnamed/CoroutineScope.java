package unnamed;

/** The scope a coroutine runs in: the context it carries. */
public interface CoroutineScope {
    ContextChain context();
}
