package unnamed;

/** A flow of values. */
public interface SourceFlow {
}
