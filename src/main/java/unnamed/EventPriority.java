package unnamed;

/**
 * The priority a transport event is sent with.
 */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
