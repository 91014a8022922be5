package unnamed;

import com.facebook.react.uimanager.events.Event;

/** A gesture event for Reanimated's event handlers. */
public class ReanimatedEvent extends Event {
}
