package unnamed;

/** A set of options: a flag and two values that may be unset. */
public final class ConfigOptions {
    public final boolean enabled;
    public final Object first;
    public final Object second;

    public ConfigOptions(boolean enabled, Object first, Object second) {
        this.enabled = enabled;
        this.first = first;
        this.second = second;
    }
}
