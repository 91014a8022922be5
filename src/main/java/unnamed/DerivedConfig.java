/*
 * Adds nothing to BaseConfig; one constructor passes an existing BaseConfig to super.
 */
package unnamed;

public final class DerivedConfig extends BaseConfig {
    public DerivedConfig() {
    }

    public DerivedConfig(BaseConfig feature) {
        super(feature);
    }
}
