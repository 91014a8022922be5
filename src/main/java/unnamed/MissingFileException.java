/*
 * Passes the code ERR_FILE_NOT_FOUND, with the given message and cause, to CodedException.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** A font's file doesn't exist. */
public final class MissingFileException extends CodedException {
    public MissingFileException(String message, Throwable cause) {
        super("ERR_FILE_NOT_FOUND", message, cause);
    }
}
