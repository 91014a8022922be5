package unnamed;

/** A configuration that can be copied. */
public class BaseConfig {
    public BaseConfig() {
    }

    public BaseConfig(BaseConfig other) {
    }
}
