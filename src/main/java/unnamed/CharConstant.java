package unnamed;

/** A char constant. */
public final class CharConstant extends Constant {
    public CharConstant(char value) {
        super(value);
    }
}
