/*
 * An encoder whose encode never returns normally: a null value throws NullPointerException through
 * throw null, and any other value throws ClassCastException. Loading the class registers nested
 * FieldTag wrappers tagged 2, 3 and 4 around Priority 1.
 */
package unnamed;

public final class DeepThrowingEncoder implements Visitor {
    public static final DeepThrowingEncoder INSTANCE = new DeepThrowingEncoder();

    static {
        Registry.register(Registry.wrap(FieldTag.class,
                Registry.withTag(Registry.wrap(FieldTag.class,
                        Registry.withTag(Registry.wrap(FieldTag.class,
                                Registry.withTag(Registry.wrap(FieldTag.class, new Priority(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Visitor
    public final void encode(Object value, Object context) {
        if (value == null) {
            Target target = (Target) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
