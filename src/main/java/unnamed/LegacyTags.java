package unnamed;

/** The legacy file-system module's log tag, also the code of its download errors. */
public final class LegacyTags {
    public static final String TAG = "FileSystemLegacy";

    private LegacyTags() {
    }
}
