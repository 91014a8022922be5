package unnamed;

/** The event store's settings: how many events one upload batch takes at most. */
public final class EventStoreConfig {
    public final int batchSize;

    public EventStoreConfig(int batchSize) {
        this.batchSize = batchSize;
    }
}
