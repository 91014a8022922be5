package unnamed;

import java.util.Map;

/** An analytics event: its data, label, extras and tag, and the owner that raised it, if any. */
public class Event {
    public Object data;
    public String label;
    public Map extras;
    public Object tag;
    public Owner owner;
}
