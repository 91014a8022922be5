package unnamed;

import kotlin.jvm.functions.Function2;

/** A coroutine context: a set of elements, each under its own key. */
public interface ContextChain {
    Object fold(Object initial, Function2 operation);

    ContextElement get(ContextKey key);

    ContextChain minusKey(ContextKey key);

    ContextChain plus(ContextChain context);
}
