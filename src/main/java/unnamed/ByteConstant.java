package unnamed;

/** A byte constant. */
public final class ByteConstant extends Constant {
    public ByteConstant(byte value) {
        super(value);
    }
}
