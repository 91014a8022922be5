/*
 * Pairs a reflected method with the object it is called on, and invokes it with call's arguments.
 * The CallbackFunction wrapping this owner is built only when lazyFunction is first read.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import kotlin.Lazy;
import kotlin.LazyKt;

/** A method with its receiver, and the function reference to it, created on first use. */
public final class FunctionOwner implements OwnerInfo, CallableOwner {
    public final Method method;
    public final Object receiver;
    public final Lazy lazyFunction = LazyKt.lazy(() -> new CallbackFunction(this));

    public FunctionOwner(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }

    @Override
    public Object call(Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            // Rethrows the invoked method's own exception, unwrapped from
            // InvocationTargetException, as the cause of an IllegalStateException.
            throw new IllegalStateException(e.getCause());
        }
    }
}
