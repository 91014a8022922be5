/*
 * Visitor whose encode never returns normally. A null value throws NullPointerException through
 * throw null, and any other value throws ClassCastException. The static block registers FieldTag,
 * wrapped with tags 2, 3 and 4 around Priority(1).
 */
package unnamed;

public final class ThrowingConsumer implements Visitor {
    public static final ThrowingConsumer INSTANCE = new ThrowingConsumer();

    static {
        Class<FieldTag> type = FieldTag.class;
        // The innermost wrap holds Priority(1). Tags 2, 3 and 4 are then added from the inside
        // out, and the outermost wrap goes to Registry.register.
        Registry.register(Registry.wrap(FieldTag.class, Registry.withTag(Registry.wrap(type, Registry.withTag(Registry.wrap(type, Registry.withTag(Registry.wrap(type, new Priority(1)), 2)), 3)), 4)));
    }

    @Override  // unnamed.Visitor
    public final void encode(Object value, Object context) {
        if(value == null) {
            Target target = (Target)context;
            throw null;
        }
        throw new ClassCastException();
    }
}
