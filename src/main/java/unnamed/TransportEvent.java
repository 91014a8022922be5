package unnamed;

import java.util.Collections;
import java.util.Map;

/** An event to send: the transport's name, its encoded payload and its metadata. */
public final class TransportEvent {
    public final String transportName;
    public final byte[] payload;
    public final Map<String, String> metadata;

    public TransportEvent(String transportName, byte[] payload, Map<String, String> metadata) {
        this.transportName = transportName;
        this.payload = payload;
        this.metadata = Collections.unmodifiableMap(metadata);
    }

    public TransportEventBuilder toBuilder() {
        return new TransportEventBuilder(this);
    }
}
