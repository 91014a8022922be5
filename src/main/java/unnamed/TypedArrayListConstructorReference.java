/*
 * Kotlin function reference to the TypedArrayList constructor, so a JavaScriptTypedArray can
 * become a new TypedArrayList through Function1. The shared instance carries the one-argument
 * constructor signature.
 */
package unnamed;

import expo.modules.kotlin.jni.JavaScriptTypedArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class TypedArrayListConstructorReference extends FunctionReferenceImpl implements Function1 {
    public static final TypedArrayListConstructorReference instance = new TypedArrayListConstructorReference(1, TypedArrayList.class, "<init>",
            "<init>(Lexpo/modules/kotlin/jni/JavaScriptTypedArray;)V", 0);
    public TypedArrayListConstructorReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object typedArray) {
        // Builds a new list on each call; an argument that isn't a JavaScriptTypedArray throws
        // ClassCastException.
        return new TypedArrayList((JavaScriptTypedArray) typedArray);
    }
}
