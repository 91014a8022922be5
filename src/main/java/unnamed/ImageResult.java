package unnamed;

/** A reference to a value (encoded bytes, a bitmap) with what it goes back to when released. */
public final class ImageResult {
    public static final ImageDecodeOptions DEFAULT_HANDLER = new ImageDecodeOptions();

    private final Object value;
    public final Destination releaser;
    public final ImageDecodeOptions handler;

    private ImageResult(Object value, Destination releaser, ImageDecodeOptions handler) {
        this.value = value;
        this.releaser = releaser;
        this.handler = handler;
    }

    public static ImageResult of(Object value, Destination releaser, ImageDecodeOptions handler) {
        return new ImageResult(value, releaser, handler);
    }

    public Object get() {
        return value;
    }
}
