/*
 * Immutable value that pairs an HDR format code with a bit depth, with constants for common pairs.
 * Equality and hashing use both fields, so an instance built from the same two numbers matches a
 * constant in sets and maps.
 */
package unnamed;

import java.util.Objects;

/** A dynamic range: its HDR format (as VideoProfile.hdrFormat counts them) and bit depth. */
public final class DynamicRange {
    public static final DynamicRange SDR = new DynamicRange(0, 8);
    public static final DynamicRange HLG_10_BIT = new DynamicRange(1, 10);
    public static final DynamicRange HDR10_10_BIT = new DynamicRange(2, 10);
    public static final DynamicRange HDR10_PLUS_10_BIT = new DynamicRange(3, 10);
    public static final DynamicRange DOLBY_VISION_10_BIT = new DynamicRange(4, 10);
    /**
     * Shares format 4 with DOLBY_VISION_10_BIT, so only bitDepth (8 against 10) tells the two
     * apart in equals.
     */
    public static final DynamicRange DOLBY_VISION_8_BIT = new DynamicRange(4, 8);
    public final int hdrFormat;
    public final int bitDepth;

    public DynamicRange(int hdrFormat, int bitDepth) {
        this.hdrFormat = hdrFormat;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DynamicRange && ((DynamicRange) o).hdrFormat == hdrFormat && ((DynamicRange) o).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hdrFormat, bitDepth);
    }
}
