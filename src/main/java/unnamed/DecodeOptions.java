package unnamed;

/** The options of one image decode. */
public final class DecodeOptions {
}
