package unnamed;

import java.util.Map;

/** An event as it is sent: its category, label, extras and tag, and its target if it has one. */
public final class EventPayload {
    public final String category;
    public final String label;
    public final Map extras;
    public final Object tag;
    public final Handle target;
    public final String targetClassName;

    public EventPayload(String category, String label, Map extras, Object tag, Handle target, String targetClassName) {
        this.category = category;
        this.label = label;
        this.extras = extras;
        this.tag = tag;
        this.target = target;
        this.targetClassName = targetClassName;
    }
}
