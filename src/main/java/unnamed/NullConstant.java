package unnamed;

/** The null constant. */
public final class NullConstant extends Constant {
    public NullConstant(Object value) {
        super(value);
    }
}
