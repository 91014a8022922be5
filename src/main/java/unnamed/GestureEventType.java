package unnamed;

/** The kind of a touch event sent to JavaScript. */
public enum GestureEventType {
    START,
    END,
    MOVE,
    CANCEL
}
