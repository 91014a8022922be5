package unnamed;

/** Descriptor helpers. */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The JVM's built-in types: a primitive array type is named after its element, as ByteArray. */
    private static final BuiltInTypes JVM_BUILT_INS = kind -> kind.name().charAt(0) + kind.name().substring(1).toLowerCase() + "Array";

    /** The built-in types the parameter's declarations see. */
    public static BuiltInTypes builtIns(TypeParameter parameter) {
        return JVM_BUILT_INS;
    }
}
