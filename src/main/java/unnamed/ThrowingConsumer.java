package unnamed;

public final class ThrowingConsumer implements Visitor {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<ServiceType> type = ServiceType.class;
        Registry.build(Registry.annotate(ServiceType.class, Registry.tag(Registry.annotate(type, Registry.tag(Registry.annotate(type, Registry.tag(Registry.annotate(type, new Priority(1)), 2)), 3)), 4)));
    }

    @Override  // unnamed.Visitor
    public final void accept(Object value, Object context) {
        if(value == null) {
            Target target = (Target)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
