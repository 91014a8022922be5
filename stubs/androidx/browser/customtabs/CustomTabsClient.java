/*
 * Stand-in for androidx.browser's CustomTabsClient: talks to a browser's Custom Tabs service
 * through the binder that binding to it gave. Each call is one transaction, answered with an int
 * (1 for success): 1 warmup(long flags), 2 newSession(session binder), 3 mayLaunchUrl(session
 * binder, url).
 */
package androidx.browser.customtabs;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public class CustomTabsClient {
    public static final int WARMUP = 1;
    public static final int NEW_SESSION = 2;
    public static final int MAY_LAUNCH_URL = 3;

    private final IBinder service;

    public CustomTabsClient(IBinder service) {
        this.service = service;
    }

    public boolean warmup(long flags) {
        Parcel data = Parcel.obtain();
        data.writeLong(flags);
        return transact(WARMUP, data);
    }

    /** A new session, or null when the service refuses it; the callback isn't used. */
    public CustomTabsSession newSession(Object callback) {
        IBinder session = new Binder();
        Parcel data = Parcel.obtain();
        data.writeStrongBinder(session);
        return transact(NEW_SESSION, data) ? new CustomTabsSession(this, session) : null;
    }

    boolean transact(int code, Parcel data) {
        Parcel reply = Parcel.obtain();
        try {
            data.setDataPosition(0);
            if (!service.transact(code, data, reply, 0)) {
                return false;
            }
            reply.setDataPosition(0);
            return reply.readInt() == 1;
        } catch (RemoteException e) {
            return false;
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
