/*
 * Each of the three constructors hands its float, double or boolean straight to Constant's
 * constructor.
 */
package unnamed;

/** A float, double or boolean constant. */
public final class PrimitiveConstant extends Constant {
    public PrimitiveConstant(float value) {
        super(value);
    }

    public PrimitiveConstant(double value) {
        super(value);
    }

    public PrimitiveConstant(boolean value) {
        super(value);
    }
}
