package unnamed;

/**
 * What a message factory knows about a message's schema.
 */
public interface SchemaInfo {
}
