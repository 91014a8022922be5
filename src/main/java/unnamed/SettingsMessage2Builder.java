/*
 * Collects SettingsMessage2 fields across any number of mergeFrom calls, then copies them into a
 * new message with build. Each of the first item and four entries is merged only when the incoming
 * message's presence bit for it is set. Presence bits are OR-ed together, and unknown-field bytes
 * are appended. build reads the state without changing it.
 */
package unnamed;

/**
 * Builds a SettingsMessage2; merging a message merges each of its set fields into this one.
 */
public final class SettingsMessage2Builder extends BaseBuilder {
    public Bytes unknownFields = Bytes.EMPTY;
    private int bitField0;
    private ItemMessage firstItem = ItemMessage.DEFAULT_INSTANCE;
    /**
     * Holds the second to fifth items, in that order, so that index i matches presence bit 2 << i.
     */
    private final EntryMessage[] entries = {EntryMessage.DEFAULT_INSTANCE, EntryMessage.DEFAULT_INSTANCE,
            EntryMessage.DEFAULT_INSTANCE, EntryMessage.DEFAULT_INSTANCE};

    public static SettingsMessage2Builder create() {
        return new SettingsMessage2Builder();
    }

    public SettingsMessage2Builder mergeFrom(SettingsMessage2 other) {
        // Bit 1 marks the first item as set.
        if ((other.bitField0 & 1) == 1) {
            SectionBuilder builder = new SectionBuilder(0);
            builder.mergeItem(firstItem);
            builder.mergeItem(other.firstItem);
            firstItem = builder.buildItem();
        }
        EntryMessage[] others = {other.secondItem, other.thirdItem, other.fourthItem, other.fifthItem};
        for (int i = 0; i < 4; i++) {
            // For i from 0 to 3 the mask is 2, 4, 8 and 16, so the bit for the fourth item (i = 2)
            // is 8.
            if ((other.bitField0 & (2 << i)) != 0) {
                SectionBuilder builder = EntryMessage.newBuilder(entries[i]);
                builder.mergeEntry(others[i]);
                entries[i] = builder.buildEntry();
            }
        }
        bitField0 |= other.bitField0;
        // The bytes of this builder come first and the other message's bytes follow, so repeated
        // merges keep all unknown bytes in arrival order.
        BytesOutput merged = new BytesOutput();
        merged.write(unknownFields.data, 0, unknownFields.size());
        merged.write(other.unknownFields.data, 0, other.unknownFields.size());
        unknownFields = merged.toBytes();
        return this;
    }

    public SettingsMessage2 build() {
        SettingsMessage2 message = new SettingsMessage2(this);
        message.bitField0 = bitField0;
        message.firstItem = firstItem;
        message.secondItem = entries[0];
        message.thirdItem = entries[1];
        message.fourthItem = entries[2];
        message.fifthItem = entries[3];
        return message;
    }
}
