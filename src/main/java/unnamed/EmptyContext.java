/*
 * Singleton context element that serves as its own key. fold hands the initial value and this
 * element to the operation once. Lookup, key removal and combination are delegated to
 * ElementDefaults with this element passed in.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** Context element that serves as its own key. */
public final class EmptyContext implements ContextElement, ContextKey {
    public static final EmptyContext INSTANCE = new EmptyContext();

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return this;
    }

    @Override
    public final ContextChain minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public final ContextChain plus(ContextChain context) {
        return ElementDefaults.plus(this, context);
    }
}
