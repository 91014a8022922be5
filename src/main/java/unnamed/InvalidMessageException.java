package unnamed;

import java.io.IOException;

/**
 * Thrown when protobuf input is malformed; unfinishedMessage holds what was parsed so far.
 */
public final class InvalidMessageException extends IOException {
    public BaseMessage unfinishedMessage;

    public InvalidMessageException(String message) {
        super(message);
    }
}
