package unnamed;

import java.io.IOException;

/**
 * A message whose fields are kept as the wire bytes they were read from, and written back the
 * same way.
 */
public abstract class RawFieldsMessage extends BaseMessage {
    public final Bytes unknownFields;

    protected RawFieldsMessage(Bytes fields) {
        this.unknownFields = fields;
    }

    protected RawFieldsMessage(CodedReader reader) throws IOException {
        BytesOutput fields = new BytesOutput();
        CodedWriter writer = CodedWriter.newInstance(fields, 1);
        int tag = reader.readTag();
        while (tag != 0 && reader.skipField(tag, writer)) {
            tag = reader.readTag();
        }
        this.unknownFields = fields.toBytes();
    }

    @Override
    public final boolean isInitialized() {
        return true;
    }

    @Override
    public final int getSerializedSize() {
        return unknownFields.size();
    }

    @Override
    public final void writeTo(CodedWriter writer) {
        writer.writeBytes(unknownFields);
    }
}
