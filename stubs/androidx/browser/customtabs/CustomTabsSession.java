/* Stand-in for androidx.browser's CustomTabsSession: a session with a browser's Custom Tabs service. */
package androidx.browser.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

public final class CustomTabsSession {
    private final CustomTabsClient client;
    private final IBinder token;

    CustomTabsSession(CustomTabsClient client, IBinder token) {
        this.client = client;
        this.token = token;
    }

    /** Tells the browser that url may be opened next; extras and other likely URLs aren't sent. */
    public boolean mayLaunchUrl(Uri url, Bundle extras, List<Bundle> otherLikelyBundles) {
        Parcel data = Parcel.obtain();
        data.writeStrongBinder(token);
        data.writeString(url.toString());
        return client.transact(CustomTabsClient.MAY_LAUNCH_URL, data);
    }
}
