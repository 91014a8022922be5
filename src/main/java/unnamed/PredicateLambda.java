package unnamed;

import kotlin.jvm.functions.Function1;

/** A predicate; kind picks which. */
public class PredicateLambda implements Function1<Object, Boolean> {
    public final int kind;
    public final Object captured;

    public PredicateLambda(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /** Kind 17: is it the captured listener. */
    @Override
    public Boolean invoke(Object item) {
        return item == captured;
    }
}
