package unnamed;

/** A value computed on first read. */
public interface LazyValue {
    Object getValue();
}
