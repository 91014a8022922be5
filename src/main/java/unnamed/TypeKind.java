/*
 * Holds shared descriptors for a non-null int, a non-null string and a nullable string, plus
 * factories that wrap a class as a plain or a generic descriptor.
 */
package unnamed;

import java.util.List;

/** The property types that generated record tables use. */
public final class TypeKind {
    /**
     * No arguments are given; the constructor turns the null list into an empty one.
     */
    public static final TypeDescriptor INT = new TypeDescriptor(Integer.class, false, null);
    public static final TypeDescriptor STRING = new TypeDescriptor(String.class, false, null);
    public static final TypeDescriptor NULLABLE_STRING = new TypeDescriptor(String.class, true, null);

    private TypeKind() {
    }

    public static TypeDescriptor of(Class<?> type, boolean nullable, List<TypeArgument> arguments) {
        return new TypeDescriptor(type, nullable, arguments);
    }

    /**
     * Same fields as of, but built as a TypeReference, the type for a generic class.
     */
    public static TypeReference parameterized(Class<?> type, boolean nullable, List<TypeArgument> arguments) {
        return new TypeReference(type, nullable, arguments);
    }
}
