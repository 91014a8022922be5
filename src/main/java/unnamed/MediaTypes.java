package unnamed;

/** The image formats the decoder checks for. */
public final class MediaTypes {
    public static final MediaType JPEG = new MediaType("JPEG");
    public static final MediaType JPEG_VARIANT = new MediaType("JPEG_VARIANT");

    private MediaTypes() {
    }
}
