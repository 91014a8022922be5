/*
 * Holds fourteen string fields and writes them to a Parcel as one tagged object, each field under
 * its own id from 1 to 14. Android looks up the static CREATOR to read such parcels back into
 * instances.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableStrings extends AbstractParcelable {
    /**
     * Android's Parcelable convention requires this public static field named CREATOR for reading
     * instances back.
     */
    public static final Parcelable.Creator<ParcelableStrings> CREATOR;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;
    public final String value1;
    public final String value2;
    public final String value3;
    public final String value4;
    public final String value5;
    public final String value6;
    public final String value7;
    public final String value8;
    public final String value9;

    static {
        // Built once when the class loads and shared by all instances.
        CREATOR = new ParcelableCreator(13);
    }

    /**
     * Arguments are stored in declaration order, which is also the id order used when writing,
     * from first (1) to value9 (14).
     */
    public ParcelableStrings(String first, String second, String third, String fourth, String fifth, String value1,
            String value2, String value3, String value4, String value5, String value6, String value7, String value8,
            String value9) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.value1 = value1;
        this.value2 = value2;
        this.value3 = value3;
        this.value4 = value4;
        this.value5 = value5;
        this.value6 = value6;
        this.value7 = value7;
        this.value8 = value8;
        this.value9 = value9;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The field ids must match what the creator reads back. Renumbering or reordering them
        // makes parcels written with the old ids read into the wrong fields. beginObjectHeader and
        // finishObjectHeader bracket the fields so the total length can be recorded.
        int start = ParcelWriter.beginObjectHeader(out, 20293);
        // Ids start at 1 and follow field order; value1 is written as id 6 because five named
        // fields come before it.
        ParcelWriter.writeString(out, 1, first);
        ParcelWriter.writeString(out, 2, second);
        ParcelWriter.writeString(out, 3, third);
        ParcelWriter.writeString(out, 4, fourth);
        ParcelWriter.writeString(out, 5, fifth);
        ParcelWriter.writeString(out, 6, value1);
        ParcelWriter.writeString(out, 7, value2);
        ParcelWriter.writeString(out, 8, value3);
        ParcelWriter.writeString(out, 9, value4);
        ParcelWriter.writeString(out, 10, value5);
        ParcelWriter.writeString(out, 11, value6);
        ParcelWriter.writeString(out, 12, value7);
        ParcelWriter.writeString(out, 13, value8);
        ParcelWriter.writeString(out, 14, value9);
        // Must receive the position returned by beginObjectHeader so the recorded length covers
        // exactly these fourteen fields.
        ParcelWriter.finishObjectHeader(out, start);
    }
}
