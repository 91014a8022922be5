package unnamed;

/** What a reference does if it is never released; ImageResult.DEFAULT_HANDLER is the default. */
public final class ImageDecodeOptions {
}
