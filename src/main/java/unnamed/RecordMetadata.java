package unnamed;

/** A data row as read from the contacts provider. */
public interface RecordMetadata {
}
