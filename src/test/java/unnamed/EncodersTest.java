/*
 * Checks the protobuf-style encoders and message classes by comparing exact wire bytes with
 * hand-built expectations. The encoder tests share one ProtoEncoderContext, which writes into the
 * BytesOutput field through a 64-byte CodedWriter and has FormatEncoder registered for
 * FormatOptions. Message tests serialize and reparse SettingsMessage2 instances and check presence
 * bits, unknown-field capture and reported size. The dispatch tests call dynamicMethod with
 * integer codes and check what kind of object each code returns.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;

public class EncodersTest {
    /**
     * JUnit creates a new test instance for each method, so every test starts with empty output.
     */
    private final BytesOutput out = new BytesOutput();
    /**
     * The single-entry map registers FormatEncoder for FormatOptions, which lets the map test nest
     * a FormatOptions value as a length-delimited message.
     */
    private final ProtoEncoderContext context =
            new ProtoEncoderContext(CodedWriter.newInstance(out, 64), Collections.singletonMap(FormatOptions.class, FormatEncoder.INSTANCE));

    /**
     * Keeps only the low 8 bits of each int, so values above 0x7F such as 0xAC can be written as
     * unsigned hex.
     */
    private static byte[] bytes(int... values) {
        byte[] result = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            result[i] = (byte) values[i];
        }
        return result;
    }

    @Test
    public void formatEncoderWritesItsFormatAsFieldOne() throws Exception {
        FormatOptions options = new FormatOptions();
        options.format = 300;
        FormatEncoder.INSTANCE.encode(options, context);
        // 0x08 is field 1 with wire type 0. 300 is written as a varint: its low seven bits, 0x2C,
        // get the continuation bit and become 0xAC, and 300 >> 7 leaves 0x02.
        assertArrayEquals(bytes(0x08, 0xAC, 0x02), out.toByteArray());
    }

    @Test
    public void mapsAreWrittenAsKeyValueEntriesAndUnknownTypesRejected() throws Exception {
        Map<Object, Object> map = new LinkedHashMap<>();
        map.put("a", 1);
        map.put("b", MessageType.TOPIC);
        FormatOptions options = new FormatOptions();
        options.format = 5;
        map.put("c", options);
        // Priority(3) sets the field number to 3, so each map entry starts with tag 0x1A (3 << 3 |
        // 2, length-delimited), in LinkedHashMap insertion order.
        context.add(new EncodedField("map", Maps.mapOf(FieldTag.class, new Priority(3))), map);
        // In each entry the key is field 1 (0x0A, length 1, the character). The value is field 2:
        // a varint 0x10 for 1 and for TOPIC, which encodes as 2, or a nested message 0x12 of
        // length 2 holding 0x08 5, which makes the last entry 7 bytes long.
        assertArrayEquals(bytes(0x1A, 5, 0x0A, 1, 'a', 0x10, 1,
                0x1A, 5, 0x0A, 1, 'b', 0x10, 2,
                0x1A, 7, 0x0A, 1, 'c', 0x12, 2, 0x08, 5), out.toByteArray());
        try {
            // A plain Object matches no encoder, and add must report this as EncodingFailure
            // naming the runtime class.
            context.add(EntryFields.VALUE, new Object());
            fail();
        } catch (EncodingFailure expected) {
            assertEquals("Couldn't find encoder for type java.lang.Object", expected.getMessage());
        }
    }

    @Test
    public void strippedEncoderThrowsOnEveryValue() {
        // A null value must fail with NullPointerException and a value of the wrong type with
        // ClassCastException.
        assertThrows(NullPointerException.class, () -> ThrowingEncoder.INSTANCE.encode(null, context));
        assertThrows(ClassCastException.class, () -> ThrowingEncoder.INSTANCE.encode("value", context));
    }

    private static SettingsMessage2 parse(byte[] data) throws Exception {
        // Parses straight from the byte array with a fresh ExtensionLookup.
        return new SettingsMessage2(new CodedReader(data), new ExtensionLookup());
    }

    @Test
    public void settingsMessage2WritesItsSizeAndParsesBack() throws Exception {
        SettingsMessage2 message = new SettingsMessage2();
        message.firstItem = new ItemMessage(new Bytes(bytes(0x08, 0x96, 0x01)));
        message.thirdItem = new EntryMessage(new Bytes(bytes(0x10, 0x07)));
        message.fifthItem = EntryMessage.DEFAULT_INSTANCE;
        // Bits 1, 4 and 16 mark items one, three and five as present; the expected bytes contain
        // only those three fields.
        message.bitField0 = 1 | 4 | 16;
        CodedWriter writer = CodedWriter.newInstance(out, 64);
        message.writeTo(writer);
        // The writer buffers up to 64 bytes, so flush is needed before out holds the message.
        writer.flush();
        byte[] data = out.toByteArray();
        // Tags 0x0A, 0x1A and 0x2A are fields 1, 3 and 5, all length-delimited. The default fifth
        // item is still written, with length 0, because its bit is set. The total is 11 bytes.
        assertArrayEquals(bytes(0x0A, 3, 0x08, 0x96, 0x01, 0x1A, 2, 0x10, 0x07, 0x2A, 0), data);
        assertEquals(data.length, message.getSerializedSize());

        SettingsMessage2 parsed = parse(data);
        assertEquals(1 | 4 | 16, parsed.bitField0);
        assertTrue(parsed.hasThirdItem());
        assertArrayEquals(bytes(0x08, 0x96, 0x01), parsed.firstItem.unknownFields.data);
        assertArrayEquals(bytes(0x10, 0x07), parsed.thirdItem.unknownFields.data);
        // An absent second item reads back as the shared default instance, not as null.
        assertSame(EntryMessage.DEFAULT_INSTANCE, parsed.secondItem);
        assertEquals(0, parsed.unknownFields.size());
    }

    @Test
    public void settingsMessage2MergesRepeatsKeepsUnknownFieldsAndRejectsTruncation() throws Exception {
        // Field 2 (0x12) appears twice, with an unknown varint field 6 (0x30 0x05) between. The
        // two occurrences merge into one secondItem whose unknown bytes are concatenated.
        SettingsMessage2 parsed = parse(bytes(0x12, 2, 0x08, 1, 0x30, 0x05, 0x12, 2, 0x10, 2));
        assertArrayEquals(bytes(0x08, 1, 0x10, 2), parsed.secondItem.unknownFields.data);
        assertArrayEquals(bytes(0x30, 0x05), parsed.unknownFields.data);
        assertFalse(parsed.hasThirdItem());
        // The second item takes 6 bytes (tag, length and 4 merged bytes), plus the 2 unknown bytes
        // that are kept.
        assertEquals(4 + 2 + 2, parsed.getSerializedSize());
        try {
            // The length prefix promises 5 bytes but only one follows; the exception must carry
            // the partly built message.
            parse(bytes(0x0A, 5, 0x08));
            fail();
        } catch (InvalidMessageException expected) {
            assertTrue(expected.unfinishedMessage instanceof SettingsMessage2);
        }
    }

    @Test
    public void protoDataMessageDispatchesEachMethod() throws Exception {
        ProtoDataMessage defaultInstance = LiteMessage.getDefaultInstance(ProtoDataMessage.class);
        // Codes used here: 1 returns a Byte, 3 the RawMessageInfo, 4 a new message, 5 a builder, 6
        // the default instance and 7 null.
        assertEquals((byte) 1, defaultInstance.dynamicMethod(1, null));
        assertSame(defaultInstance, ((RawMessageInfo) defaultInstance.dynamicMethod(3, null)).defaultInstance);
        assertTrue(defaultInstance.dynamicMethod(4, null) instanceof ProtoDataMessage);
        assertSame(defaultInstance, defaultInstance.dynamicMethod(6, null));
        assertEquals(null, defaultInstance.dynamicMethod(7, null));
        assertTrue(defaultInstance.dynamicMethod(5, null) instanceof ProtoDataMessageBuilder);
    }

    @Test
    public void settingsMessageDispatchesEachMethod() throws Exception {
        SettingsMessage message = new SettingsMessage();
        // For SettingsMessage, code 1 first yields 2, and after code 2 is called with a non-null
        // argument it yields 1, so code 2 changes what code 1 reports.
        assertEquals((byte) 2, message.dynamicMethod(1, null));
        assertEquals(null, message.dynamicMethod(2, message));
        assertEquals((byte) 1, message.dynamicMethod(1, null));
        SettingsMessage defaultInstance = LiteMessage.getDefaultInstance(SettingsMessage.class);
        RawMessageInfo info = (RawMessageInfo) message.dynamicMethod(3, null);
        assertSame(defaultInstance, info.defaultInstance);
        // Slot 4 of the raw info's object table must be ItemEntry.class.
        assertSame(ItemEntry.class, info.objects[4]);
        // The instance from code 4 has a private sizeHint, read here by reflection, which must be
        // 17.
        assertEquals(17, field(message.dynamicMethod(4, null), "sizeHint"));
        assertSame(defaultInstance, message.dynamicMethod(6, null));
    }

    private static Object field(Object message, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field inherited from a
        // superclass would not be found.
        java.lang.reflect.Field field = message.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(message);
    }
}
