package unnamed;

public final class DefaultInstances {
    /**
     * This field must stay above INSTANCE: static fields initialize in order, and INSTANCE's
     * holder reads it, so it would see null if declared below.
     */
    public static final ConfigOptions DEFAULT_OPTIONS = new ConfigOptions(true, null, null);
    public static final DefaultInstances INSTANCE = new DefaultInstances();
    public final ConfigHolder holder = new ConfigHolder(DefaultInstances.DEFAULT_OPTIONS);
}
