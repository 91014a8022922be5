package unnamed;

import android.os.Parcelable;

/** A Parcelable that writes its fields with ParcelWriter, each under its id. */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
