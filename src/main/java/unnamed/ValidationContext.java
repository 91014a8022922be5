package unnamed;

/** What a ConfigValidator checks a descriptor against. */
public interface ValidationContext {
}
