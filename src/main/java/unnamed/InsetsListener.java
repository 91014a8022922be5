/*
 * Process-wide window-insets listener. registerOnView installs the single INSTANCE on a view and
 * keeps a weak reference to it. onApplyWindowInsets applies the compat handling and then passes
 * the insets to each listener in listeners. onHostDestroy detaches it from the view. All state is
 * static, so one view is tracked at a time and a new registration replaces the previous reference.
 */
package unnamed;

import android.view.View;

import com.facebook.react.bridge.LifecycleEventListener;

import java.lang.ref.WeakReference;
import java.util.HashSet;

public final class InsetsListener implements OnApplyInsets, LifecycleEventListener {

    public static final InsetsListener INSTANCE = new InsetsListener();
    public static final HashSet listeners = new HashSet();
    public static boolean attached;
    public static boolean active;
    /**
     * Weak so the listener does not keep the registered view alive.
     */
    public static WeakReference viewRef;
    public static final boolean compatEnabled;

    static {
        viewRef = new WeakReference(null);
        compatEnabled = true;
    }

    /** Installs this listener on the view that receives the window insets. */
    public static void registerOnView(View view) {
        ViewListeners.setOnApplyWindowInsetsListener(view, INSTANCE);
        viewRef = new WeakReference(view);
        attached = true;
    }

    @Override
    public final void onHostResume() {
    }

    @Override
    public final void onHostPause() {
    }

    @Override
    public final void onHostDestroy() {
        View view = (View) viewRef.get();
        // If the view was already collected, nothing is detached and attached stays true. active
        // is reset either way.
        if (attached && view != null) {
            ViewListeners.setOnApplyWindowInsetsListener(view, null);
            attached = false;
            viewRef.clear();
        }
        active = false;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        WindowInsetsCompat result;
        if (compatEnabled) {
            result = ViewCompatHelper.applyCompat(view, windowInsetsCompat);
        } else {
            result = windowInsetsCompat;
        }
        // Each listener receives the insets passed in. The returned value is the last listener's
        // result in HashSet iteration order, or the compat result when the set is empty.
        for (OnApplyInsets onApplyInsets : (HashSet<OnApplyInsets>) listeners) {
            result = onApplyInsets.onApplyWindowInsets(view, windowInsetsCompat);
        }
        return result;
    }
}
