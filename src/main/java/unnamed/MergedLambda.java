package unnamed;

import kotlin.jvm.functions.Function1;

/** Mode 10: the primitive array type of the captured kind in the given module. */
public final class MergedLambda implements Function1<Object, Object> {
    public final int mode;
    public final Object captured;

    public MergedLambda(int mode, Object captured) {
        this.mode = mode;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object module) {
        return ((ModuleInfo) module).builtIns().primitiveArrayType((PrimitiveKind) captured);
    }
}
