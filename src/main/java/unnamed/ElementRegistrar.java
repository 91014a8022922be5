package unnamed;

public final class ElementRegistrar implements Visitor {
    public static final ElementRegistrar INSTANCE = new ElementRegistrar();

    static {
        Class<RegisteredElement> elementClass = RegisteredElement.class;
        // Runs once when the class loads, registering RegisteredElement bound to field tag 1 at
        // depth 2.
        Registry.register(
            Registry.bind(RegisteredElement.class, Registry.withDepth(Registry.bind(elementClass, new FieldTag(1)), 2))
        );
    }

    @Override
    public final void visit(Object element, Object context) {
        if (element == null) {
            VisitContext visitContext = (VisitContext) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
