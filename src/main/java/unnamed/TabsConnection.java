package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * The binding to one browser's Custom Tabs service: client actions run once it is connected,
 * session actions once a session with it exists.
 */
public final class TabsConnection implements ServiceConnection {
    public final Context context;
    public final ActionQueue clientActions = new ActionQueue();
    public final ActionQueue sessionActions = new ActionQueue();
    public String servicePackage;

    public TabsConnection(Context context) {
        this.context = context;
    }

    /** Binds to the service of {@code packageName}, unbinding any other first. */
    public void bindService(String packageName) {
        if (packageName.equals(servicePackage)) {
            return;
        }
        unbind();
        servicePackage = packageName;
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(packageName);
        if (!context.bindService(intent, this, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY)) {
            servicePackage = null;
        }
    }

    public void unbind() {
        if (servicePackage != null) {
            context.unbindService(this);
            servicePackage = null;
            clientActions.target = null;
            sessionActions.target = null;
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder means the package has no such service.
        if (service != null) {
            clientActions.setTarget(new CustomTabsClient(service));
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        clientActions.target = null;
        sessionActions.target = null;
    }
}
