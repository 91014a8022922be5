package unnamed;

/** Reports incomplete class hierarchies and filters platform-dependent declarations. */
public interface ConfigValidator {
    void onUpdate(ConfigHolder holder, java.util.ArrayList<?> values);

    boolean isValid(ConfigHolder holder, ValidationContext context);
}
