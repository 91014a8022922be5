package unnamed;

/** A compile-time constant value. */
public abstract class Constant {
    public final Object value;

    protected Constant(Object value) {
        this.value = value;
    }
}
