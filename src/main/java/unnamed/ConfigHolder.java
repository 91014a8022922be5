package unnamed;

/** Holds the options an instance is configured with. */
public final class ConfigHolder {
    public final ConfigOptions options;

    public ConfigHolder(ConfigOptions options) {
        this.options = options;
    }
}
