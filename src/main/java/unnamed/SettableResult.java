package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** A future completed by whoever holds it. */
public class SettableResult extends CompletableFuture<Object> implements ListenableResult {
    @Override
    public void addListener(Runnable listener, Executor executor) {
        whenCompleteAsync((value, error) -> listener.run(), executor);
    }

    public boolean setException(Throwable error) {
        return completeExceptionally(error);
    }

    /** Hands the outcome to the callback on the executor once the future completes. */
    public void addCallback(CallbackBundle callback, Executor executor) {
        whenCompleteAsync(callback::onResult, executor);
    }
}
