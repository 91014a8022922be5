package unnamed;

/** Tells whether it knows a message class's schema, and gives it (the protobuf runtime's message info factory). */
public interface SchemaInfoSource {
    boolean isSupported(Class<?> cls);

    SchemaInfo messageInfoFor(Class<?> cls);
}
