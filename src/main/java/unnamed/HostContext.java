package unnamed;

import android.content.Context;

/** The host whose context ContactEntry's night-mode role listens on (the app-compat delegate). */
public class HostContext {
    public final Context context;

    public HostContext(Context context) {
        this.context = context;
    }
}
