package unnamed;

/** Collects the values a flow emits. */
public interface ResultCollector {
}
