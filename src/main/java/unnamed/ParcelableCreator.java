/*
 * One Parcelable.Creator serves five parcelable types. The kind fixed at construction picks which
 * type createFromParcel builds and newArray allocates, and any other kind makes both throw
 * IllegalStateException. Four kinds read a header-framed object: a header that gives the end
 * position, then fields tagged with an id in the low 16 bits, read until the end is reached, with
 * unknown ids skipped. Kind 25 has no header and reads a list and then a PdfDocument, in write
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

/**
 * Rebuilds the project's Parcelables; kind says which: 13 ParcelableStrings, 17 BitmapTeleporterHolder,
 * 21 SessionInfo, 22 ParcelableValue, 25 ScanResult.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * This is fixed per instance; ParcelableValue.CREATOR, for example, is built with 22.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13:
                return createStrings(parcel);
            case 17: {
                // The fields ParcelWriter wrote inside the object header, each under its id.
                parcel.readInt();
                // The length is counted from just after itself, so adding the current position
                // gives the absolute end. For example, a length of 40 read when the position
                // reaches 8 gives an end of 48.
                int end = parcel.readInt() + parcel.dataPosition();
                BitmapTeleporter teleporter = null;
                while (parcel.dataPosition() < end) {
                    // Only the low 16 bits are the field id.
                    int id = parcel.readInt() & 0xFFFF;
                    // Each field carries its own length, which lets the loop step past it whether
                    // or not it is read.
                    int fieldEnd = parcel.readInt() + parcel.dataPosition();
                    if (id == 1) {
                        // Only id 1 is decoded; if no id 1 field is present, the holder gets a
                        // null teleporter.
                        teleporter = BitmapTeleporter.CREATOR.createFromParcel(parcel);
                    }
                    // Seeking to fieldEnd after every field keeps the loop aligned even when the
                    // creator reads less than the field holds, and it passes over ids other than
                    // 1.
                    parcel.setDataPosition(fieldEnd);
                }
                return new BitmapTeleporterHolder(teleporter);
            }
            case 25:
                // With no header here, the two values must be read in the exact order they were
                // written; the class loaders resolve the classes inside the list and the
                // PdfDocument.
                return new ScanResult(parcel.readArrayList(ScanResult.class.getClassLoader()),
                        parcel.readParcelable(PdfDocument.class.getClassLoader(), PdfDocument.class));
            case 21: {
                // This returns the end position that bounds the field loop below.
                int end = ParcelReader.validateObjectHeader(parcel);
                SessionInfo info = new SessionInfo();
                while (parcel.dataPosition() < end) {
                    int header = ParcelReader.readHeader(parcel);
                    // Ids 2 to 8 fill the matching fields, and every other id goes to
                    // skipUnknownField. A field that never appears keeps its default.
                    switch (ParcelReader.getFieldId(header)) {
                        case 2: info.identifier = ParcelReader.createString(parcel, header); break;
                        case 3: info.label = ParcelReader.createString(parcel, header); break;
                        case 4: info.name = ParcelReader.createString(parcel, header); break;
                        case 5: info.title = ParcelReader.createString(parcel, header); break;
                        case 6: info.token = ParcelReader.createString(parcel, header); break;
                        case 7: info.primary = ParcelReader.createParcelable(parcel, header, ParcelableValue.CREATOR); break;
                        case 8: info.secondary = ParcelReader.createParcelable(parcel, header, ParcelableValue.CREATOR); break;
                        default: ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                return info;
            }
            case 22: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ParcelableValue value = new ParcelableValue();
                while (parcel.dataPosition() < end) {
                    int header = ParcelReader.readHeader(parcel);
                    // Only id 2 is kept; if it is absent, rawValue stays null.
                    if (ParcelReader.getFieldId(header) == 2) {
                        value.rawValue = ParcelReader.createString(parcel, header);
                    } else {
                        ParcelReader.skipUnknownField(parcel, header);
                    }
                }
                return value;
            }
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new ParcelableStrings[size];
            case 17:
                return new BitmapTeleporterHolder[size];
            case 25:
                return new ScanResult[size];
            case 21:
                return new SessionInfo[size];
            case 22:
                return new ParcelableValue[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    private static ParcelableStrings createStrings(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        // Id n lands in slot n - 1, so id 1 goes to fields[0] and id 14 to fields[13]. Ids that
        // never appear pass null to the constructor.
        String[] fields = new String[14];
        while (parcel.dataPosition() < end) {
            // Unlike the other kinds, this reads the header with parcel.readInt and masks the id
            // by hand.
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            if (id >= 1 && id <= 14) {
                fields[id - 1] = ParcelReader.createString(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        // This is the only kind that checks the position against end once the loop finishes.
        ParcelReader.ensureAtEnd(parcel, end);
        // The argument order follows the field ids 1 through 14.
        return new ParcelableStrings(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6],
                fields[7], fields[8], fields[9], fields[10], fields[11], fields[12], fields[13]);
    }
}
