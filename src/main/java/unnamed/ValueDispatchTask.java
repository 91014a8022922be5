package unnamed;

/** Sets a posted value on the main thread: the latest one posted. */
public final class ValueDispatchTask implements Runnable {
    public final ObservableData target;

    public ValueDispatchTask(ObservableData target) {
        this.target = target;
    }

    @Override
    public void run() {
        Object value;
        synchronized (target.dataLock) {
            value = target.pendingData;
            target.pendingData = ObservableData.NOT_SET;
        }
        target.setValue(value);
    }
}
