package unnamed;

import java.util.Arrays;
import java.util.List;

/** A video quality, with the CamcorderProfile quality number its encoder profiles are kept under. */
public final class Format {
    public static final Format SD = new Format(4, "SD");
    public static final Format HD = new Format(5, "HD");
    public static final Format FHD = new Format(6, "FHD");
    public static final Format UHD = new Format(8, "UHD");
    /** From the lowest to the highest. */
    public static final List<Format> ALL = Arrays.asList(SD, HD, FHD, UHD);

    public final int quality;
    public final String name;

    private Format(int quality, String name) {
        this.quality = quality;
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
