package unnamed;

/** A short constant. */
public final class ShortConstant extends Constant {
    public ShortConstant(short value) {
        super(value);
    }
}
