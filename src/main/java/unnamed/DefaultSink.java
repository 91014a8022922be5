package unnamed;

/** A sink that keeps nothing it is given. */
public final class DefaultSink {
}
