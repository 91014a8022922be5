package unnamed;

import android.os.Parcelable;

/**
 * A Parcelable written as a SafeParcel object: a header, then numbered fields (ParcelWriter).
 */
public abstract class AbstractParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
