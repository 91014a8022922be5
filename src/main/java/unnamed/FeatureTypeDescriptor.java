package unnamed;

public final class FeatureTypeDescriptor implements Visitor {
    public static final FeatureTypeDescriptor INSTANCE = new FeatureTypeDescriptor();

    static {
        // Registration runs once, when the class is first loaded, for example on first use of
        // INSTANCE.
        Registry.register(Registry.entry(FeatureType.class, Registry.tagged(Registry.entry(FeatureType.class, new FeaturePriority(1)), 2)));
    }

    @Override
    public final void write(Object object, Object builderObject) {
        // "throw null" raises NullPointerException. Every other input gets ClassCastException, so
        // write never returns.
        if (object == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
