package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** A picture capture failed; JavaScript gets the capture's error message. */
public final class CaptureException extends CodedException {
    public CaptureException(String message) {
        super("E_TAKING_PICTURE_FAILED", message, null);
    }
}
