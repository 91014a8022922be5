package unnamed;

/**
 * The static initializer registers the encoder when the class loads. rejectValue never returns
 * normally.
 */
public final class EmptyRegistrar implements Visitor {
    public static final EmptyRegistrar INSTANCE;

    static {
        EmptyRegistrar registrar = new EmptyRegistrar();
        INSTANCE = registrar;
        Registry.register(Registry.entry(EncodedMessage.class, new FieldEncoder(1)));
    }

    @Override
    public final void rejectValue(Object value, Object target) {
        if (value == null) {
            Target t = (Target) target;
            // throw null raises NullPointerException; any non-null value raises ClassCastException
            // instead.
            throw null;
        }
        throw new ClassCastException();
    }
}
