package unnamed;

/** A cluster of map items. */
public interface ItemCluster {
    int getSize();
}
