package unnamed;

/**
 * The static initializer registers the encoder when the class loads. encode never returns
 * normally.
 */
public final class EmptyRegistrar implements Visitor {
    public static final EmptyRegistrar INSTANCE;

    static {
        EmptyRegistrar registrar = new EmptyRegistrar();
        INSTANCE = registrar;
        Registry.register(Registry.wrap(FieldTag.class, new Priority(1)));
    }

    @Override
    public final void encode(Object value, Object target) {
        if (value == null) {
            Target t = (Target) target;
            // throw null raises NullPointerException; any non-null value raises ClassCastException
            // instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
