package unnamed;

/** An element of a coroutine context, itself a context of one element. */
public interface ContextElement extends ContextChain {
    ContextKey getKey();
}
