/*
 * Adds a first-draw listener to an activity window's decor view at most once per activity. Seen
 * activities are kept in a weak set, so they can still be garbage collected.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class WindowDrawObserver implements EventCallback {
    public volatile boolean isDecorRegistered;
    public final Set observedWindows = Collections.newSetFromMap(new WeakHashMap<>());

    @Override
    public final void onEvent(Activity event) {
        // Nothing is added once isDecorRegistered is set, and add returns false for an activity
        // seen before.
        if (this.isDecorRegistered || !this.observedWindows.add(event)) return;
        View view = event.getWindow().getDecorView();
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnDrawListener(new FirstDrawListener(this, view));
    }
}
