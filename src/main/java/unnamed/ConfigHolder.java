package unnamed;

/** A class descriptor that a ConfigValidator checks. */
public class ConfigHolder {
}
