package unnamed;

/** A node that may carry the name of its source. */
public interface SourceNode {
}
