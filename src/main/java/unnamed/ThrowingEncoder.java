package unnamed;

public final class ThrowingEncoder implements Visitor {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        // Registers a descriptor chain with tags 1, 2 and 3, once, when the class is initialised.
        Registry.register(Registry.wrap(FieldTag.class,
                Registry.withTag(Registry.wrap(FieldTag.class,
                        Registry.withTag(Registry.wrap(FieldTag.class, new Priority(1)), 2)), 3)));
    }

    @Override // unnamed.Visitor
    public final void encode(Object value, Object context) {
        // encode never returns normally. A null value throws NullPointerException through throw
        // null, and anything else throws ClassCastException.
        if (value == null) {
            Target target = (Target) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
