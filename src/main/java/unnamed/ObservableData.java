package unnamed;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * An observable value. version counts the values set; each observer is told of a value once, on
 * the main thread.
 */
public class ObservableData {
    public static final Object NOT_SET = new Object();

    public final Object dataLock = new Object();
    public volatile Object data;
    public volatile Object pendingData = NOT_SET;
    public int version;
    public final ValueDispatchTask postValueRunnable = new ValueDispatchTask(this);
    private final List<Observer> observers = new CopyOnWriteArrayList<>();

    public ObservableData(Object value) {
        this.data = value;
        this.version = 0;
    }

    public ObservableData() {
        this.data = NOT_SET;
        this.version = -1;
    }

    public static void assertMainThread(String methodName) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot invoke " + methodName + " on a background thread");
        }
    }

    public void setValue(Object value) {
        assertMainThread("setValue");
        this.version++;
        this.data = value;
        dispatchingValue(null);
    }

    /** Observes every value from now on, starting with the current one if set. */
    public void observeForever(Consumer<Object> consumer) {
        assertMainThread("observeForever");
        Observer observer = new Observer(consumer);
        observers.add(observer);
        dispatchingValue(observer);
    }

    /** Tells the given observer, or every observer when null, of a value it has not seen. */
    public void dispatchingValue(Observer observer) {
        for (Observer target : observers) {
            if ((observer == null || target == observer) && target.lastVersion < version) {
                target.lastVersion = version;
                target.consumer.accept(data);
            }
        }
    }

    public static final class Observer {
        final Consumer<Object> consumer;
        int lastVersion = -1;

        Observer(Consumer<Object> consumer) {
            this.consumer = consumer;
        }
    }
}
