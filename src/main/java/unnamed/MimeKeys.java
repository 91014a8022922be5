package unnamed;

import java.util.Objects;

/** A dynamic range: its HDR format (as VideoProfile.hdrFormat counts them) and bit depth. */
public final class MimeKeys {
    public static final MimeKeys keyOne = new MimeKeys(0, 8);
    public static final MimeKeys keyTwo = new MimeKeys(1, 10);
    public static final MimeKeys keyThree = new MimeKeys(2, 10);
    public static final MimeKeys keyFour = new MimeKeys(3, 10);
    public static final MimeKeys keyFive = new MimeKeys(4, 10);
    public static final MimeKeys keySix = new MimeKeys(4, 8);
    public final int hdrFormat;
    public final int bitDepth;

    public MimeKeys(int hdrFormat, int bitDepth) {
        this.hdrFormat = hdrFormat;
        this.bitDepth = bitDepth;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MimeKeys && ((MimeKeys) o).hdrFormat == hdrFormat && ((MimeKeys) o).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() {
        return Objects.hash(hdrFormat, bitDepth);
    }
}
