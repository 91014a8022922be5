package unnamed;

import com.facebook.react.views.debuggingoverlay.DebuggingOverlayManager;

/** Provides a new view manager; kind 20 the debugging overlay's. */
public final class ViewManagerProvider implements Provider {
    public final int kind;

    public ViewManagerProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new DebuggingOverlayManager();
    }
}
