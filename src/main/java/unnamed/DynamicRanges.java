package unnamed;

import java.util.Collection;

/** Dynamic range lookups. */
public final class DynamicRanges {
    private DynamicRanges() {
    }

    /** True when the dynamic range is one of the given ones. */
    public static boolean matches(DynamicRange dynamicRange, Collection dynamicRanges) {
        return dynamicRanges.contains(dynamicRange);
    }
}
