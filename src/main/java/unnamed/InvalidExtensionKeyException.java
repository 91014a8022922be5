package unnamed;

import expo.modules.kotlin.exception.CodedException;

/**
 * A dynamic extension key without its prefix and number. The kind tells which coded error this
 * merged class stands for.
 */
public final class InvalidExtensionKeyException extends CodedException {
    public final int kind;

    public InvalidExtensionKeyException(int kind) {
        super("ERR_INVALID_EXTENSION_KEY", "Invalid dynamic extension key", null);
        this.kind = kind;
    }
}
