/*
 * Wraps a String value as a Constant by handing it to the base constructor.
 */
package unnamed;

/** A String constant. */
public final class StringConstant extends Constant {
    public StringConstant(String value) {
        super(value);
    }
}
