package unnamed;

import android.view.MotionEvent;

import androidx.core.util.Pools;

/** A touch event for React Native: a copy of the MotionEvent, its type and its coalescing key. */
public final class GestureEvent {
    public static final Pools.SynchronizedPool EVENTS_POOL = new Pools.SynchronizedPool(3);

    public int surfaceId;
    public int viewTag;
    public long timestamp;
    public MotionEvent motionEvent;
    public GestureEventType eventType;
    public short coalescingKey;
    public float viewX;
    public float viewY;

    public void init(int surfaceId, int viewTag, long eventTime) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
        this.timestamp = eventTime;
    }
}
