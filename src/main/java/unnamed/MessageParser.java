/*
 * Picks the message class to parse by kind: 0 gives ItemMessage, 1 gives EntryMessage, and any
 * other value gives SettingsMessage2, the only one handed the extension lookup.
 */
package unnamed;

import java.io.IOException;

/**
 * Parses one message type: 0 field signatures, 1 method signatures, 2 property signatures.
 */
public final class MessageParser {
    public final int kind;

    public MessageParser(int kind) {
        this.kind = kind;
    }

    public BaseMessage parsePartialFrom(CodedReader reader, ExtensionLookup extensions) throws IOException {
        switch (kind) {
            case 0:
                return new ItemMessage(reader);
            case 1:
                return new EntryMessage(reader);
            default:
                return new SettingsMessage2(reader, extensions);
        }
    }
}
