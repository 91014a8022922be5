package unnamed;

// The sub-message and enum-check types that SettingsMessage and ProtoDataMessage declare.

final class EntryVerifier {
    static final EntryVerifier INSTANCE = new EntryVerifier();
}

final class ItemEntry {
}

final class ListEntry {
}

final class ExtraData {
}

final class SettingsData {
}

final class TimestampData {
}

final class NestedConfig {
}
