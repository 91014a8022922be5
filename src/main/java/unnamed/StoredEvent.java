package unnamed;

/** An event read from the store: its row id, its transport context and the event. */
public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final TransportEvent payload;

    public StoredEvent(long id, TransportContext context, TransportEvent payload) {
        this.id = id;
        this.context = context;
        this.payload = payload;
    }
}
