package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes a Parcelable's fields each under a header: the int 0xFFFF0000 | id, then the int size of
 * what follows. An object is written the same way, under its own id, around its fields.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes the header of id; returns the position where its content starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the size of the content that started at start into its header. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the value as field id; a null value is left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginObjectHeader(parcel, id);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, start);
    }
}
