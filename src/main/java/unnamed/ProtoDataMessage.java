/*
 * A lite message with three private fields and a default instance registered under its class.
 * dynamicMethod answers the runtime's requests by number: it returns an initialized flag, schema
 * info built from the default instance, a fresh message, a builder or the default instance itself.
 */
package unnamed;

public final class ProtoDataMessage extends LiteMessage implements LiteMessageMarker {
    private int bitField0;
    private NestedConfig config;
    private String stringField = "";
    private static final ProtoDataMessage DEFAULT_INSTANCE;

    static {
        ProtoDataMessage defaultMessage = new ProtoDataMessage();
        DEFAULT_INSTANCE = defaultMessage;
        // Registered in the static initializer, so a lookup by class finds the default once the
        // class is loaded.
        LiteMessage.registerDefault(ProtoDataMessage.class, defaultMessage);
    }

    @Override
    public final Object dynamicMethod(int method, LiteMessage message) {
        // Shifted by one: method 1 gives byte 1, 3 gives the schema info, 4 a new message, 5 a
        // builder and 6 the default instance. Method 2 and any other value give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2:
                Object[] objArr = {
                    "",
                    "",
                    ""
                };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ProtoDataMessage();
            case 4:
                return new ProtoDataMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
