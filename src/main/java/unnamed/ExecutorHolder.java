/*
 * Wraps one executor service in a final field set at construction.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

/** Holds an executor. */
public final class ExecutorHolder {
    public final ExecutorService executor;

    public ExecutorHolder(ExecutorService executor) {
        this.executor = executor;
    }
}
