package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Tells a ContactEntry (night-mode role) that a broadcast it listens for arrived. */
public final class ChangeReceiver extends BroadcastReceiver {
    private final ContactEntry entry;

    public ChangeReceiver(ContactEntry entry) {
        this.entry = entry;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        entry.prepare();
    }
}
