package unnamed;

/**
 * Builds the encoders' field descriptors, one field after another: wrap makes a field from its
 * annotation key and tag, withTag gives the tag of the field that follows, register finishes the
 * last one.
 */
public final class Registry {
    private Registry() {
    }

    public static EncodedField wrap(Class key, Object tag) {
        return new EncodedField("", Maps.mapOf(key, tag));
    }

    public static Priority withTag(EncodedField previous, int tag) {
        return new Priority(tag);
    }

    public static EncodedField register(EncodedField field) {
        return new EncodedField(field.name, CollectionUtil.immutableCopy(field.properties));
    }
}
