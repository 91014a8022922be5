/*
 * Builds Kotlin KType values for Java classes through kotlin.jvm.internal.Reflection, as non-null,
 * nullable, or with type arguments.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KType;
import kotlin.reflect.KTypeProjection;

import java.util.List;

/** Kotlin types of classes, as typeOf<T>() makes them. */
public final class TypeRefs {
    private TypeRefs() {
    }

    public static KType of(Class<?> type) {
        return Reflection.typeOf(type);
    }

    public static KType nullableOf(Class<?> type) {
        return Reflection.nullableTypeOf(type);
    }

    /** The generic type with the given type arguments. */
    public static KType parameterized(Class<?> type, List<KType> arguments) {
        // One projection per argument, in the same order; an empty list gives the class with no
        // arguments.
        KTypeProjection[] projections = new KTypeProjection[arguments.size()];
        for (int i = 0; i < projections.length; i++) {
            // Each argument is invariant, as in List<String> rather than List<out String>.
            projections[i] = KTypeProjection.Companion.invariant(arguments.get(i));
        }
        return Reflection.typeOf(type, projections);
    }
}
