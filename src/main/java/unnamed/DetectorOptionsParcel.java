package unnamed;

import android.os.Parcel;

/** The options of a barcode detector: the barcode formats it looks for, as a bit set. */
public final class DetectorOptionsParcel {
    public final int barcodeFormats;

    public DetectorOptionsParcel(int barcodeFormats) {
        this.barcodeFormats = barcodeFormats;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(barcodeFormats);
    }
}
