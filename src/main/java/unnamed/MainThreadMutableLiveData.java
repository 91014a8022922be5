/*
 * Holds an observable value with two write paths. setValue must run on the main thread and
 * dispatches at once. postValue can be called from any thread and hands the value to the main
 * thread through a Handler.
 */
package unnamed;

import android.os.Looper;

public class MainThreadMutableLiveData extends ObservableData {
    public MainThreadMutableLiveData(Object value) {
        super(value);
    }

    public MainThreadMutableLiveData() {
    }

    @Override // unnamed.ObservableData
    public final void setValue(Object value) {
        ObservableData.assertMainThread("setValue");
        this.version++;
        this.data = value;
        dispatchingValue(null);
    }

    public final void postValue(Object value) {
        boolean postTask;
        synchronized (this.dataLock) {
            // Only a post that finds pendingData at NOT_SET schedules a task. Later posts made
            // before that task runs just overwrite the pending value.
            postTask = this.pendingData == ObservableData.NOT_SET;
            this.pendingData = value;
        }
        if (postTask) {
            TaskExecutorHolder holder = TaskExecutorHolder.getInstance();
            ValueDispatchTask task = this.postValueRunnable;
            MainThreadExecutor executor = holder.delegate;
            // The main-thread handler is created lazily, with double-checked locking on the
            // executor's lock.
            if (executor.mainHandler == null) {
                synchronized (executor.lock) {
                    if (executor.mainHandler == null) {
                        executor.mainHandler = MainThreadExecutor.createAsyncHandler(Looper.getMainLooper());
                    }
                }
            }
            executor.mainHandler.post(task);
        }
    }
}
