package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Waits for the first draw of a window: then the observer knows a frame has been drawn, stops
 * observing windows and this listener leaves the view tree (after the draw, as a listener may not
 * be removed while draw listeners run).
 */
public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {
    public final WindowDrawObserver observer;
    public final View view;

    public FirstDrawListener(WindowDrawObserver observer, View view) {
        this.observer = observer;
        this.view = view;
    }

    @Override
    public void onDraw() {
        new Handler(Looper.getMainLooper()).post(() -> {
            observer.isDecorRegistered = true;
            view.getViewTreeObserver().removeOnDrawListener(this);
            observer.observedWindows.clear();
        });
    }
}
