package unnamed;

/** The scroll events a scroll view sends; the order fixes each one's JavaScript name. */
public enum ScrollEventType {
    BEGIN_DRAG,
    END_DRAG,
    SCROLL,
    MOMENTUM_BEGIN,
    MOMENTUM_END
}
