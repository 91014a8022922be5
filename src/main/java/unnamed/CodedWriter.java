package unnamed;

import java.io.IOException;

/**
 * Writes protobuf wire data: varints, tags and length-delimited messages. Every write goes
 * straight to the output, so flush has nothing left to push.
 */
public final class CodedWriter {
    private final BytesOutput out;

    private CodedWriter(BytesOutput out) {
        this.out = out;
    }

    public static CodedWriter newInstance(BytesOutput out, int bufferSize) {
        return new CodedWriter(out);
    }

    /** Bytes that writeMessage takes for the field: tag, length and the message. */
    public static int messageSize(int field, BaseMessage message) {
        int size = message.getSerializedSize();
        return varintSize(field << 3) + varintSize(size) + size;
    }

    private static int varintSize(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    public void writeTag(int field, int wireType) {
        writeVarint((field << 3) | wireType);
    }

    /** Seven bits a byte, low bits first; a negative int takes ten bytes. */
    public void writeVarint(long value) {
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    public void writeRawBytes(byte[] bytes) {
        out.write(bytes, 0, bytes.length);
    }

    public void writeMessage(int field, BaseMessage message) {
        writeTag(field, 2);
        writeVarint(message.getSerializedSize());
        message.writeTo(this);
    }

    /** Writes the bytes as they are, e.g. unknown fields that already hold their tags. */
    public void writeBytes(Bytes bytes) {
        writeRawBytes(bytes.data);
    }

    public void flush() throws IOException {
        out.flush();
    }
}
