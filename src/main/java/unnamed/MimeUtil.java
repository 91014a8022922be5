package unnamed;

import java.util.Collection;

/** Dynamic range lookups. */
public final class MimeUtil {
    private MimeUtil() {
    }

    /** True when the dynamic range is one of the given ones. */
    public static boolean matches(MimeKeys dynamicRange, Collection dynamicRanges) {
        return dynamicRanges.contains(dynamicRange);
    }
}
