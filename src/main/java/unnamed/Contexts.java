/*
 * Returns the application context of whatever context it is given and keeps no state.
 */
package unnamed;

import android.content.Context;

/** Context helpers. */
public final class Contexts {
    private Contexts() {
    }

    public static Context applicationOf(Context context) {
        return context.getApplicationContext();
    }
}
