/*
 * Parses protobuf wire format from an in-memory array. position moves forward through buffer, and
 * limit marks where the message being read ends. lastTag keeps the most recent tag so that
 * readMessage can check a nested parse ended at its limit. readMessage narrows limit to the nested
 * message's length, hands the reader to the parser, then restores the outer limit.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * Reads protobuf wire data from a byte array: tags, varints and length-delimited messages.
 */
public final class CodedReader {
    private final byte[] buffer;
    private int position;
    private int limit;
    private int lastTag;

    public CodedReader(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** The next field's tag, or 0 at the end of the input (or of the message being read). */
    public int readTag() throws IOException {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        // The low three bits are the wire type and the rest the field number.
        lastTag = (int) readVarint();
        // Field number 0 is never valid, e.g. a single 0x00 byte.
        if ((lastTag >>> 3) == 0) {
            throw new InvalidMessageException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    private long readVarint() throws IOException {
        long result = 0;
        // At most ten bytes fit in 64 bits. E.g. bytes 0xAC 0x02 give 0x2C | (0x02 << 7) = 300.
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRaw(1)[0];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new InvalidMessageException("CodedInputStream encountered a malformed varint.");
    }

    private byte[] readRaw(int length) throws IOException {
        // Written as length > limit - position so that a large length can't overflow the sum.
        if (length < 0 || length > limit - position) {
            throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        position += length;
        // Each read copies its bytes, so the caller owns the returned array.
        return Arrays.copyOfRange(buffer, position - length, position);
    }

    /** Reads a length-delimited message through the parser, which stops at its end. */
    public BaseMessage readMessage(MessageParser parser, ExtensionLookup extensions) throws IOException {
        int length = (int) readVarint();
        // A length above Integer.MAX_VALUE turns negative after the cast and is rejected here.
        if (length < 0 || length > limit - position) {
            throw new InvalidMessageException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        int outerLimit = limit;
        limit = position + length;
        BaseMessage message = parser.parsePartialFrom(this, extensions);
        // lastTag is 0 only when readTag reached the limit. A parser that returned before the
        // limit leaves a nonzero tag, which is rejected.
        if (lastTag != 0) {
            throw new InvalidMessageException("Protocol message end-group tag did not match expected tag.");
        }
        limit = outerLimit;
        return message;
    }

    /**
     * Skips the field whose tag was just read and copies it to out. Returns false at an end-group
     * tag.
     */
    public boolean skipField(int tag, CodedWriter out) throws IOException {
        byte[] data;
        // The low three bits pick the wire type: 0 is a varint, 1 eight bytes, 2 length-delimited
        // and 5 four bytes. 4 ends a group, and 3 falls through to the error.
        switch (tag & 7) {
            case 0:
                // The varint is re-encoded rather than copied, so an over-long input encoding
                // comes out shorter but keeps its value.
                long value = readVarint();
                out.writeVarint(tag);
                out.writeVarint(value);
                return true;
            case 1:
                data = readRaw(8);
                break;
            case 2:
                // A negative length after the cast fails inside readRaw.
                data = readRaw((int) readVarint());
                out.writeVarint(tag);
                out.writeVarint(data.length);
                out.writeRawBytes(data);
                return true;
            case 4:
                return false;
            case 5:
                data = readRaw(4);
                break;
            default:
                throw new InvalidMessageException("Protocol message tag had invalid wire type.");
        }
        // Fixed-width fields are copied as the tag followed by their raw bytes, unchanged.
        out.writeVarint(tag);
        out.writeRawBytes(data);
        return true;
    }
}
