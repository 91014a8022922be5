package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The encoder context that writes protobuf: each field goes out under the number its FieldTag
 * property gives. Whole numbers, booleans and NumberedEnums are varints; strings and byte arrays
 * are length-delimited. A map's entries, and any other object, are nested messages written by
 * MapEntryEncoder(1) or by the encoder registered for the object's class; MapEntryEncoder(0)
 * rejects a class that has none. Null values are left out.
 */
public final class ProtoEncoderContext implements Target {
    private static final Visitor ENTRY_ENCODER = new MapEntryEncoder(1);
    private static final Visitor MISSING_ENCODER = new MapEntryEncoder(0);
    private final CodedWriter out;
    private final Map<Class<?>, Visitor> encoders;

    public ProtoEncoderContext(CodedWriter out, Map<Class<?>, Visitor> encoders) {
        this.out = out;
        this.encoders = encoders;
    }

    @Override
    public void add(EncodedField field, Object value) throws IOException {
        if (value == null) {
            return;
        }
        int tag = ((FieldTag) field.properties.get(FieldTag.class)).tag();
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            out.writeTag(tag, 0);
            out.writeVarint(((Number) value).longValue());
        } else if (value instanceof Boolean) {
            out.writeTag(tag, 0);
            out.writeVarint((Boolean) value ? 1 : 0);
        } else if (value instanceof NumberedEnum) {
            out.writeTag(tag, 0);
            out.writeVarint(((NumberedEnum) value).getNumber());
        } else if (value instanceof String) {
            writeDelimited(tag, ((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof byte[]) {
            writeDelimited(tag, (byte[]) value);
        } else if (value instanceof Map) {
            for (Object entry : ((Map) value).entrySet()) {
                writeDelimited(tag, encodeMessage(ENTRY_ENCODER, entry));
            }
        } else {
            Visitor encoder = encoders.get(value.getClass());
            writeDelimited(tag, encodeMessage(encoder == null ? MISSING_ENCODER : encoder, value));
        }
    }

    private byte[] encodeMessage(Visitor encoder, Object value) throws IOException {
        BytesOutput message = new BytesOutput();
        encoder.encode(value, new ProtoEncoderContext(CodedWriter.newInstance(message, 1), encoders));
        return message.toByteArray();
    }

    private void writeDelimited(int tag, byte[] data) {
        out.writeTag(tag, 2);
        out.writeVarint(data.length);
        out.writeRawBytes(data);
    }
}
