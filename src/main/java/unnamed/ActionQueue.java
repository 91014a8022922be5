package unnamed;

import java.util.ArrayDeque;

import kotlin.jvm.functions.Function1;

/** Actions on a target that may not exist yet: they run at once when it does, else when it is set. */
public final class ActionQueue {
    public Object target;
    private final ArrayDeque<Function1> pending = new ArrayDeque<>();

    public void offer(Function1 action) {
        if (target != null) {
            action.invoke(target);
        } else {
            pending.add(action);
        }
    }

    public void setTarget(Object target) {
        this.target = target;
        while (target != null && !pending.isEmpty()) {
            pending.poll().invoke(target);
        }
    }
}
