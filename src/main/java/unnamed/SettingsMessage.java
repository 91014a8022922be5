/*
 * Lite message type whose schema and lifecycle operations come from a single dynamicMethod switch.
 * The static block creates a default instance and registers it with LiteMessage. dynamicMethod
 * subtracts one from the method code and then returns the memoized initialization flag, a
 * RawMessageInfo built from the default instance, a new message, a builder tied to the default
 * instance, or the default instance itself. Any other code sets the flag.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage implements LiteMessageMarker {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int flags;
    private ProtoList itemsList;
    private ProtoList itemsListCopy;
    private ExtraData extraData;
    private SettingsData settings;
    private byte memoizedIsInitialized;
    private TimestampData timestamp;
    private int version;
    private int sizeHint;

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        LiteMessage.registerDefault(SettingsMessage.class, SettingsMessage.DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        super();
        // The flag starts at 2 and is replaced by 0 or 1 in dynamicMethod's default branch.
        this.memoizedIsInitialized = 2;
        this.sizeHint = 17;
        this.itemsList = ProtoLists.EMPTY;
        // Both list fields start out holding the same shared empty list.
        this.itemsListCopy = this.itemsList;
    }

    @Override  // unnamed.LiteMessage
    public final Object dynamicMethod(int method, LiteMessage argument) {
        // The switch runs on method minus one. Method 1 reaches case 0 and returns the flag.
        // Method 2 reaches 1, which has no case, so it falls to the default branch. Method 7 falls
        // there too.
        switch(method - 1) {
            case 0: {
                return this.memoizedIsInitialized;
            }
            case 2: {
                // Schema entries passed to RawMessageInfo together with the default instance.
                // Their order is part of the message layout.
                Object[] objects = new Object[]{"", "", EntryVerifier.INSTANCE, "", ItemEntry.class, "", "", "", "", "", ListEntry.class, ""};
                return new RawMessageInfo(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new SettingsMessage();
            }
            case 4: {
                return new MessageBuilder(14, SettingsMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            default: {
                // A null argument records 0 and any other argument records 1. This branch always
                // returns null.
                this.memoizedIsInitialized = argument == null ? (byte) 0 : (byte) 1;
                return null;
            }
        }
    }
}
