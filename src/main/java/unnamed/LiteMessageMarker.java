package unnamed;

/**
 * Marks a protobuf-lite message type.
 */
public interface LiteMessageMarker {
}
