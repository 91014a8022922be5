package unnamed;

/** Turns a value into a future result. */
public interface AsyncTransform {
    ListenableResult applyAsync(Object value);
}
