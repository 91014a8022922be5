/*
 * Adapts a two-argument Kotlin function call. invoke resolves the owner's lazyFunction value,
 * forwards both arguments to that CallbackFunction's call method and returns Unit. Both owner
 * accessors return the same FunctionOwner.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CallbackFunction extends CallableFunctionBase implements Function2 {
    public final FunctionOwner owner;

    public CallbackFunction(FunctionOwner owner) {
        this.owner = owner;
    }

    @Override
    public final OwnerInfo getOwnerProperty() {
        return owner;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        ((CallbackFunction) owner.lazyFunction.getValue()).call(o, o2);
        return Unit.INSTANCE;
    }

    @Override
    public final CallableOwner getOwnerCallable() {
        return owner;
    }
}
