package unnamed;

/** The overflow style of a view. */
public enum Overflow {
    VISIBLE,
    HIDDEN,
    SCROLL
}
