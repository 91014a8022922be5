package unnamed;

/** Checks on declarations. */
public final class DescriptorChecks {
    /** True for a Java field: a property without a getter. */
    public static boolean isMarked(NamedDescriptor property) {
        return property.getGetter() == null;
    }
}
