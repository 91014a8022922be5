package unnamed;

import android.os.Parcelable;

/** A Parcelable written field by field through ParcelWriter. */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
