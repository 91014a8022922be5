package unnamed;

import java.util.concurrent.Executor;

/** Hands a task from a queue to the executor it is meant to run on. */
public final class TaskRunnable implements Runnable {
    public final SerialQueue queue;
    public final Executor executor;
    public final Runnable task;
    public final int kind;

    public TaskRunnable(SerialQueue queue, Executor executor, Runnable task, int kind) {
        this.queue = queue;
        this.executor = executor;
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        executor.execute(task);
    }
}
