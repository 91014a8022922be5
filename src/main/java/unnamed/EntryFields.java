package unnamed;

/**
 * The fields of an encoded map entry: the key is field 1, the value field 2.
 */
public final class EntryFields {
    public static final EncodedField KEY =
            new EncodedField("key", CollectionUtil.immutableCopy(Maps.mapOf(FieldTag.class, new Priority(1))));
    public static final EncodedField VALUE =
            new EncodedField("value", CollectionUtil.immutableCopy(Maps.mapOf(FieldTag.class, new Priority(2))));

    private EntryFields() {
    }
}
