/*
 * A message whose fields are kept as raw bytes by RawFieldsMessage and can be read from a
 * CodedReader; its builders are SectionBuilder instances created with argument 1.
 */
package unnamed;

import java.io.IOException;

/**
 * A method signature (its name and descriptor), kept as read.
 */
public final class EntryMessage extends RawFieldsMessage {
    public static final EntryMessage DEFAULT_INSTANCE = new EntryMessage(Bytes.EMPTY);
    public static final MessageParser PARSER = new MessageParser(1);

    public EntryMessage(Bytes fields) {
        super(fields);
    }

    public EntryMessage(CodedReader reader) throws IOException {
        super(reader);
    }

    /**
     * Merges the prototype into a fresh builder, so toBuilder starts from this message's contents
     * while newBuilderForType starts empty.
     */
    public static SectionBuilder newBuilder(EntryMessage prototype) {
        SectionBuilder builder = new SectionBuilder(1);
        builder.mergeEntry(prototype);
        return builder;
    }

    @Override
    public BaseBuilder newBuilderForType() {
        return new SectionBuilder(1);
    }

    @Override
    public BaseBuilder toBuilder() {
        return newBuilder(this);
    }
}
