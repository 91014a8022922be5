/*
 * Wraps one BitmapTeleporter so it can be sent through a Parcel. writeToParcel stores it as field
 * 1 inside an object header built by ParcelWriter, and reading back goes through the shared
 * CREATOR.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

/**
 * Parcelable wrapper around a {@link BitmapTeleporter}.
 */
public final class BitmapTeleporterHolder extends AbstractParcelable {


    public static final Parcelable.Creator<BitmapTeleporterHolder> CREATOR = new ParcelableCreator(17);
    public final BitmapTeleporter teleporter;

    public BitmapTeleporterHolder(BitmapTeleporter teleporter) {
        this.teleporter = teleporter;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The teleporter is written as field 1 inside an object header.
        int header = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeParcelable(parcel, 1, this.teleporter, flags);
        // Closing the header pairs with the position that beginObjectHeader returned, so it must
        // come after every field write.
        ParcelWriter.finishObjectHeader(parcel, header);
    }
}
