package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creates the SafeParcel objects from parcels; kind 13 is ParcelableStrings.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 13:
                return createStrings(parcel);
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 13:
                return new ParcelableStrings[size];
            default:
                throw new IllegalStateException("No parcelable of kind " + kind);
        }
    }

    private static ParcelableStrings createStrings(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String[] fields = new String[14];
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = header & 0xFFFF;
            if (id >= 1 && id <= 14) {
                fields[id - 1] = ParcelReader.createString(parcel, header);
            } else {
                ParcelReader.skipUnknownField(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new ParcelableStrings(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5], fields[6],
                fields[7], fields[8], fields[9], fields[10], fields[11], fields[12], fields[13]);
    }
}
