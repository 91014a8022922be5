package unnamed;

/** A node that names its source. */
public class SourceElement implements SourceNode {
    public final String sourceName;

    public SourceElement(String sourceName) {
        this.sourceName = sourceName;
    }
}
