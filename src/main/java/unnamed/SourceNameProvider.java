package unnamed;

/** Gives the source name of a node. */
public interface SourceNameProvider {
    String getSourceName(SourceNode node);
}
