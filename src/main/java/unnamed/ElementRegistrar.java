package unnamed;

public final class ElementRegistrar implements Visitor {
    public static final ElementRegistrar INSTANCE = new ElementRegistrar();

    static {
        Class<FieldTag> elementClass = FieldTag.class;
        // Runs once when the class loads, registering the FieldTag descriptors for field tags 1 and
        // 2.
        Registry.register(
            Registry.wrap(FieldTag.class, Registry.withTag(Registry.wrap(elementClass, new Priority(1)), 2))
        );
    }

    @Override
    public final void encode(Object element, Object context) {
        if (element == null) {
            Target visitContext = (Target) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
