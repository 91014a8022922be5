package unnamed;

/**
 * Builds field signatures (kind 0) and method signatures (kind 1). Merging appends a message's
 * wire bytes, as parsing both messages one after the other would.
 */
public final class SectionBuilder extends BaseBuilder {
    private final BytesOutput fields = new BytesOutput();

    public SectionBuilder(int kind) {
    }

    public void mergeItem(ItemMessage message) {
        fields.write(message.unknownFields.data, 0, message.unknownFields.size());
    }

    public ItemMessage buildItem() {
        return new ItemMessage(fields.toBytes());
    }

    public void mergeEntry(EntryMessage message) {
        fields.write(message.unknownFields.data, 0, message.unknownFields.size());
    }

    public EntryMessage buildEntry() {
        return new EntryMessage(fields.toBytes());
    }
}
