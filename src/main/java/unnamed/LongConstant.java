package unnamed;

/** A long constant. */
public final class LongConstant extends Constant {
    public LongConstant(long value) {
        super(value);
    }
}
