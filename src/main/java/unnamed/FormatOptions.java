package unnamed;

/**
 * Options that carry an image or barcode format number; FormatEncoder writes it as field 1.
 */
public final class FormatOptions {
    public int format;
}
