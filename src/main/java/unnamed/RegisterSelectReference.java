/*
 * Singleton function reference that exposes ChannelImpl.registerSelectForReceive as a
 * three-argument Function3 value.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RegisterSelectReference extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 counts the receiving channel and the method's two parameters. The signature string
     * is the method's JVM descriptor.
     */
    public static final RegisterSelectReference INSTANCE = new RegisterSelectReference(3, ChannelImpl.class, "registerSelectForReceive",
            "registerSelectForReceive(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object channel, Object select, Object ignored) {
        ChannelImpl receiver = (ChannelImpl) channel;
        SelectInstance instance = (SelectInstance) select;
        receiver.registerSelectForReceive(instance, ignored);
        return Unit.INSTANCE;
    }

    public RegisterSelectReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
