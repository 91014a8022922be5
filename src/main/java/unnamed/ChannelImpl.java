package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

/** A channel of buffered elements; a select that receives takes the next one or waits for it. */
public class ChannelImpl {
    /** Counts the receives registered. */
    public static final AtomicLongFieldUpdater COUNTER_UPDATER = AtomicLongFieldUpdater.newUpdater(ChannelImpl.class, "receivers");

    public volatile long receivers;
    private final ArrayDeque<Object> elements = new ArrayDeque<>();
    private final ArrayDeque<SelectInstance> waiting = new ArrayDeque<>();

    public synchronized void send(Object element) {
        while (!waiting.isEmpty()) {
            if (waiting.poll().trySelect(this, element)) {
                return;
            }
        }
        elements.add(element);
    }

    public void registerSelectForReceive(SelectInstance select, Object ignoredParam) {
        COUNTER_UPDATER.incrementAndGet(this);
        Object element;
        synchronized (this) {
            element = elements.poll();
            if (element == null) {
                waiting.add(select);
                return;
            }
        }
        select.selectInRegistrationPhase(element);
    }

    /** The next buffered element, or ChannelFailed.INSTANCE when none is buffered. */
    public synchronized Object tryReceive() {
        Object element = elements.poll();
        return element != null ? element : ChannelFailed.INSTANCE;
    }
}
