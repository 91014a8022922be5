/*
 * Single-method callback interface that passes an Activity to whoever implements it.
 */
package unnamed;

import android.app.Activity;

public interface EventCallback {
    void onEvent(Activity event);
}
