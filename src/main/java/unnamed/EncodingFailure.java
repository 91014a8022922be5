package unnamed;

/**
 * Thrown when a value can't be encoded, e.g. no encoder is registered for its type.
 */
public final class EncodingFailure extends RuntimeException {
    public EncodingFailure(String message) {
        super(message);
    }
}
