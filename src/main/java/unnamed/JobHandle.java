package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** A coroutine's job, the element of its context under the job key; cancelling it tells those waiting for its end. */
public class JobHandle implements ContextElement {
    private final List<Function1> handlers = new ArrayList<>();
    private CancellationException cancellation;

    /** Cancels the job once; the handlers waiting for its end hear the cause. */
    public void cancel(CancellationException cause) {
        List<Function1> waiting;
        synchronized (this) {
            if (cancellation != null) {
                return;
            }
            cancellation = cause != null ? cause : new CancellationException("Job was cancelled");
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        for (Function1 handler : waiting) {
            handler.invoke(cancellation);
        }
    }

    /** Calls handler when the job is cancelled, at once if it already is; disposing of the handle stops that. */
    Disposable invokeOnCompletion(Function1 handler) {
        synchronized (this) {
            if (cancellation == null) {
                handlers.add(handler);
                return () -> {
                    synchronized (this) {
                        handlers.remove(handler);
                    }
                };
            }
        }
        handler.invoke(cancellation);
        return () -> {
        };
    }

    @Override
    public ContextKey getKey() {
        return MultiTypeHandler.JOB_KEY;
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public ContextChain minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }

    @Override
    public ContextChain plus(ContextChain context) {
        return ElementDefaults.plus(this, context);
    }
}
