/*
 * Writes its one field, rawValue, under id 2 inside an object header, the layout that
 * ParcelableCreator kind 22 reads back.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** A date and time value as its raw text. */
public final class ParcelableValue extends AbstractParcelable {
    public static final Parcelable.Creator<ParcelableValue> CREATOR = new ParcelableCreator(22);

    public String rawValue;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // finishObjectHeader needs the start returned here, so the two calls must come as a pair
        // around the fields.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        ParcelWriter.writeString(dest, 2, rawValue);
        ParcelWriter.finishObjectHeader(dest, start);
    }
}
