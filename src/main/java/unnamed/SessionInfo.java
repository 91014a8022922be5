/*
 * Serializes a session record of five strings and two nested parcelable values into a Parcel,
 * wrapping all fields in one header block; CREATOR supplies the matching reader.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SessionInfo extends AbstractParcelable {

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The position returned here must be passed to finishObjectHeader, which closes the block opened
        // around all fields.
        int start = ParcelWriter.beginObjectHeader(dest, 20293);
        // Each field is tagged with its own id, 2 through 8, inside the block opened above.
        ParcelWriter.writeString(dest, 2, identifier);
        ParcelWriter.writeString(dest, 3, label);
        ParcelWriter.writeString(dest, 4, name);
        ParcelWriter.writeString(dest, 5, title);
        ParcelWriter.writeString(dest, 6, token);
        // Nested values get the same flags the caller passed in.
        ParcelWriter.writeParcelable(dest, 7, primary, flags);
        ParcelWriter.writeParcelable(dest, 8, secondary, flags);
        ParcelWriter.finishObjectHeader(dest, start);
    }

    public static final Parcelable.Creator<SessionInfo> CREATOR = new ParcelableCreator(21);

    public String name;

    public String title;

    public String token;

    public ParcelableValue primary;

    public ParcelableValue secondary;

    public String identifier;

    public String label;
}
