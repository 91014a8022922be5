package unnamed;

/** What a list source belongs to. */
public interface SourceContainer {
}
