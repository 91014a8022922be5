package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** The contacts module's permission error: the system refused an access that needs the permission. */
public class PermissionException extends CodedException {
    public PermissionException(String permission, Throwable cause) {
        super("ERR_MISSING_PERMISSIONS", "Missing permissions: " + permission, cause);
    }
}
