/*
 * Function wrapper that passes whatever frame timings it is invoked with to the inspector target's
 * recordFrameTimings, then returns Unit whatever kind holds.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostInspectorTarget;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Kind 25 hands recorded frame timings to the host's inspector target. */
public final class InspectorAction implements Function1<Object, Object> {
    public final int kind;
    public final ReactHostInspectorTarget target;

    public InspectorAction(int kind, ReactHostInspectorTarget target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object frameTimings) {
        target.recordFrameTimings(frameTimings);
        return Unit.INSTANCE;
    }
}
