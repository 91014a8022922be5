package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** The creators of the parcelables written through ParcelWriter; kind picks the class. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        switch (kind) {
            case 21: {
                SessionInfo info = new SessionInfo();
                while (parcel.dataPosition() < end) {
                    int header = ParcelReader.readHeader(parcel);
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
                ParcelableValue value = new ParcelableValue();
                while (parcel.dataPosition() < end) {
                    int header = ParcelReader.readHeader(parcel);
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
        return kind == 21 ? new SessionInfo[size] : new ParcelableValue[size];
    }
}
