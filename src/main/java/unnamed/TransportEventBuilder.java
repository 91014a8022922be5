/*
 * Copies an event's metadata into a map that can change, lets callers add entries, then builds a
 * new event that shares the original's name and payload.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Builds a TransportEvent from another one with more metadata. */
public final class TransportEventBuilder {
    private final TransportEvent event;
    private final Map<String, String> metadata;

    public TransportEventBuilder(TransportEvent event) {
        this.event = event;
        // A separate copy, so added entries never touch the source event's map.
        this.metadata = new HashMap<>(event.metadata);
    }

    public TransportEventBuilder addMetadata(String name, String value) {
        // A name already present is overwritten with the new value.
        metadata.put(name, value);
        return this;
    }

    public TransportEvent build() {
        return new TransportEvent(event.transportName, event.payload, metadata);
    }
}
