package unnamed;

/** Identifies an event's target. */
public final class Handle {
}
