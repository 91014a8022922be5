package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Tells the camera control's listeners that a submission ended. */
public class ListenerNotifier implements Function1<Object, Unit> {
    public final List listeners;
    public final int kind;
    public final CameraControlState controller;

    public ListenerNotifier(List listeners, int kind, CameraControlState controller) {
        this.listeners = listeners;
        this.kind = kind;
        this.controller = controller;
    }

    /** A submission ended: each listener hears its failure, or null. */
    @Override
    public Unit invoke(Object failure) {
        for (Object listener : listeners) {
            ((Function1) listener).invoke(failure);
        }
        return Unit.INSTANCE;
    }
}
