package unnamed;

/** How EXIF data is read. */
public final class ExifConfig {
}
