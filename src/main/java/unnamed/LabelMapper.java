package unnamed;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/** Address labels from JavaScript's text and from the contacts provider's type and label columns. */
public final class LabelMapper {
    private LabelMapper() {
    }

    /** home, work and other are those labels, no text the empty label, any other text a custom one. */
    public static CodedStatus toLabel(String label) {
        if (label == null || label.isEmpty()) {
            return EmptyStatus.EMPTY;
        }
        switch (label) {
            case "home":
                return HomeLabel.HOME;
            case "work":
                return WorkLabel.WORK;
            case "other":
                return OtherLabel.OTHER;
            default:
                return new CustomLabel(label);
        }
    }

    /** The label of a stored row: a custom type without text is the empty label. */
    public static CodedStatus fromRow(Integer type, String label) {
        int kind = type == null ? StructuredPostal.TYPE_CUSTOM : type;
        switch (kind) {
            case StructuredPostal.TYPE_HOME:
                return HomeLabel.HOME;
            case StructuredPostal.TYPE_WORK:
                return WorkLabel.WORK;
            case StructuredPostal.TYPE_OTHER:
                return OtherLabel.OTHER;
            case StructuredPostal.TYPE_CUSTOM:
                return label == null ? EmptyStatus.EMPTY : new CustomLabel(label);
            default:
                return new RawLabel(type, label);
        }
    }
}
