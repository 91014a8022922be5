package unnamed;

import android.os.Binder;

/** Wraps a local object (such as a Context) in a binder so that a remote call can carry it. */
public final class WrappedObjectBinder extends Binder {
    public final Object wrapped;

    public WrappedObjectBinder(Object wrapped) {
        this.wrapped = wrapped;
    }
}
