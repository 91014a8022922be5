package unnamed;

import java.util.Objects;

/** A dynamic range: its HDR format (as VideoProfile.hdrFormat counts them) and bit depth. */
public final class MimeKeys {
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
