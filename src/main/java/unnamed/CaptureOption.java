package unnamed;

/** A capture setting, by its key. */
public final class CaptureOption {
    public final String key;

    public CaptureOption(String key) {
        this.key = key;
    }
}
