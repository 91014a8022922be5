/*
 * A protobuf message held as raw field bytes, built either from given bytes or by reading a
 * CodedReader; both builder methods return SectionBuilder instances.
 */
package unnamed;

import java.io.IOException;

/**
 * A field signature (its name and descriptor), kept as read.
 */
public final class ItemMessage extends RawFieldsMessage {
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage(Bytes.EMPTY);
    public static final MessageParser PARSER = new MessageParser(0);

    public ItemMessage(Bytes fields) {
        super(fields);
    }

    public ItemMessage(CodedReader reader) throws IOException {
        super(reader);
    }

    @Override
    public BaseBuilder newBuilderForType() {
        return new SectionBuilder(0);
    }

    @Override
    public BaseBuilder toBuilder() {
        SectionBuilder builder = new SectionBuilder(0);
        // Merges this message into the new builder, unlike newBuilderForType, which merges
        // nothing.
        builder.mergeItem(this);
        return builder;
    }
}
