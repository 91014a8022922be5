package unnamed;

/** Picks which app fact a library version reports: 11 target SDK, 12 min SDK, 13 device form, other the installer. */
public final class VersionExtractor {
    public final int kind;

    public VersionExtractor(int kind) {
        this.kind = kind;
    }
}
