package unnamed;

import com.facebook.react.bridge.WritableMap;

/** Delivers gesture events to JavaScript and to Reanimated. */
public interface EventEmitter {
    void emitEvent(String eventName, WritableMap map);

    void dispatchEvent(ReanimatedEvent event);
}
