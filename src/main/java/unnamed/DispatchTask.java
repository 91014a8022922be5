/*
 * Wraps a collection and a one-argument function as a Runnable that calls the function once per
 * element, in the collection's iteration order, each time run is called.
 */
package unnamed;

import java.util.Collection;

import kotlin.jvm.functions.Function1;

/** Runs the action for each value of the collection, on the registrar's executor. */
public final class DispatchTask implements Runnable {
    public final PushRegistrar registrar;
    public final Collection values;
    public final Function1 action;
    public final int kind;

    public DispatchTask(PushRegistrar registrar, Collection values, Function1 action, int kind) {
        this.registrar = registrar;
        this.values = values;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        // An empty collection makes run do nothing, and if action throws, the values after that
        // one are not visited.
        for (Object value : values) {
            action.invoke(value);
        }
    }
}
