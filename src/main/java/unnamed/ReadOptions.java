package unnamed;

/** Options for reading an image source. */
public final class ReadOptions {
}
