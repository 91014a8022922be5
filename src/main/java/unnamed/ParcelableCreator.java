package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

/** Rebuilds the project's Parcelables; kind says which: 17 BitmapTeleporterHolder, 25 ScanResult. */
public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (kind) {
            case 17: {
                // The fields ParcelWriter wrote inside the object header, each under its id.
                parcel.readInt();
                int end = parcel.readInt() + parcel.dataPosition();
                BitmapTeleporter teleporter = null;
                while (parcel.dataPosition() < end) {
                    int id = parcel.readInt() & 0xFFFF;
                    int fieldEnd = parcel.readInt() + parcel.dataPosition();
                    if (id == 1) {
                        teleporter = BitmapTeleporter.CREATOR.createFromParcel(parcel);
                    }
                    parcel.setDataPosition(fieldEnd);
                }
                return new BitmapTeleporterHolder(teleporter);
            }
            case 25:
                return new ScanResult(parcel.readArrayList(ScanResult.class.getClassLoader()),
                        parcel.readParcelable(PdfDocument.class.getClassLoader(), PdfDocument.class));
            default:
                throw new IllegalArgumentException("No Parcelable of kind " + kind);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 17:
                return new BitmapTeleporterHolder[size];
            case 25:
                return new ScanResult[size];
            default:
                throw new IllegalArgumentException("No Parcelable of kind " + kind);
        }
    }
}
