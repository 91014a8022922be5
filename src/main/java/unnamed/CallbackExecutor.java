/*
 * Serializes tasks onto the executor it wraps. execute queues the task and schedules a drain only
 * if none is active. The drain runs queued tasks in FIFO order until the queue is empty.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs tasks in order on the executor it wraps, one at a time. */
public final class CallbackExecutor implements Executor {
    private final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;

    public CallbackExecutor(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable task) {
        tasks.add(task);
        // Only one drain is scheduled at a time, so tasks never overlap.
        if (!running) {
            running = true;
            executor.execute(this::drain);
        }
    }

    private void drain() {
        while (true) {
            Runnable task;
            synchronized (this) {
                task = tasks.poll();
                if (task == null) {
                    running = false;
                    return;
                }
            }
            // Runs outside the lock, so a task can call execute; the new task joins this same
            // drain.
            task.run();
        }
    }
}
