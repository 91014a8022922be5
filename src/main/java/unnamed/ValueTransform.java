package unnamed;

/** Converts a value on its way to JavaScript. */
public interface ValueTransform {
    Object apply(Object value);
}
