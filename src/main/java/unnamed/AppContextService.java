/*
 * Checks contact permissions for the contacts module before it reads or writes. Both methods take
 * the app context from the weak holder and throw a CodedException when the context is gone or the
 * permission is not granted.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.kotlin.exception.Exceptions;

/** The contacts module's permission checks: reading needs READ_CONTACTS, writing WRITE_CONTACTS. */
public final class AppContextService {
    public final AppContextHolder appContext;

    public AppContextService(AppContextHolder appContext) {
        this.appContext = appContext;
    }

    public void ensureReadPermission() throws CodedException {
        ensure(Manifest.permission.READ_CONTACTS);
    }

    public void ensureWritePermission() throws CodedException {
        ensure(Manifest.permission.WRITE_CONTACTS);
    }

    private void ensure(String permission) throws CodedException {
        // The weakly held application context is used, not the current activity, so no activity
        // needs to be present.
        Context context = appContext.contextHolder.currentContext();
        if (context == null) {
            ContextErrors.throwMissingContext();
        }
        if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            // A denied permission throws MissingPermissions naming it, for example READ_CONTACTS.
            throw new Exceptions.MissingPermissions(permission);
        }
    }
}
