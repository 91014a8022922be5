package unnamed;

/** Matches encoder profiles against a dynamic range. */
public final class ProfileFilters {
    private ProfileFilters() {
    }

    /** True when the profile's HDR format and bit depth are the dynamic range's. */
    public static boolean matches(VideoProfile profile, DynamicRange dynamicRange) {
        return profile.hdrFormat == dynamicRange.hdrFormat && profile.bitDepth == dynamicRange.bitDepth;
    }
}
