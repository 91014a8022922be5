package unnamed;

public final class FeatureTypeDescriptor implements Visitor {
    public static final FeatureTypeDescriptor INSTANCE = new FeatureTypeDescriptor();

    static {
        // Registration runs once, when the class is first loaded, for example on first use of
        // INSTANCE.
        Registry.register(Registry.wrap(FieldTag.class, Registry.withTag(Registry.wrap(FieldTag.class, new Priority(1)), 2)));
    }

    @Override
    public final void encode(Object object, Object builderObject) {
        // "throw null" raises NullPointerException. Every other input gets ClassCastException, so
        // encode never returns.
        if (object == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
