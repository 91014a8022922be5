package unnamed;

/** An int constant. */
public final class IntConstant extends Constant {
    public IntConstant(int value) {
        super(value);
    }
}
