/*
 * Builds JVM descriptors: one letter for a primitive, the slash form of the name for an array, and
 * L...; for any other class.
 */
package unnamed;

/** JVM type descriptors of classes. */
public final class ClassDescriptors {
    public static String of(Class type) {
        if (type.isPrimitive()) {
            if (type == boolean.class) return "Z";
            if (type == long.class) return "J";
            if (type == void.class) return "V";
            return String.valueOf(Character.toUpperCase(type.getName().charAt(0)));
        }
        if (type.isArray()) {
            // An array's name is already descriptor-shaped, e.g. [Ljava.lang.String; becomes
            // [Ljava/lang/String;.
            return type.getName().replace('.', '/');
        }
        return "L" + type.getName().replace('.', '/') + ";";
    }
}
