/*
 * Nothing is delivered until start registers this observer. The Handler given to the constructor
 * goes to ContentObserver, which posts each onChange on that handler's thread, and every
 * notification runs the callback with no filtering.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.ContentObserver;
import android.os.Handler;
import android.provider.ContactsContract;

/** Watches the device's contacts; when they change, runs its callback in the module's scope. */
public final class ContactChangeObserver extends ContentObserver {
    public final ContentResolver contentResolver;
    public final ModuleCallback callback;

    public ContactChangeObserver(ContentResolver contentResolver, Handler scope, ModuleCallback callback) {
        super(scope);
        this.contentResolver = contentResolver;
        this.callback = callback;
    }

    public void start() {
        // Passing true also matches descendant uris under the contacts authority, so a change to
        // any contacts table reaches onChange.
        contentResolver.registerContentObserver(ContactsContract.AUTHORITY_URI, true, this);
    }

    @Override
    public void onChange(boolean selfChange) {
        callback.run();
    }
}
