package unnamed;

/** The neighbours of a node in a graph walk. */
public interface NeighborProvider {
    Iterable toIterable(Object node);
}
