package unnamed;

/**
 * A message's schema as its class gives it: the default instance, the encoded field info and the
 * objects that info names.
 */
public final class RawMessageInfo implements SchemaInfo {
    public final LiteMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
