package unnamed;

/** Options for writing data to a file. */
public final class EncodeOptions {
}
