/*
 * A value type parceled as its Uri followed by its page count, which CREATOR reads back in the
 * same order. equals and hashCode both use just these two fields, so equal documents hash alike.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** The PDF of a document scan: where it is and how many pages it has. */
public final class PdfDocument implements Parcelable {
    public static final Parcelable.Creator<PdfDocument> CREATOR = new Parcelable.Creator<PdfDocument>() {
        @Override
        public PdfDocument createFromParcel(Parcel parcel) {
            // The read order, Uri and then int, must match writeToParcel; reading them the other
            // way round would misread the parcel.
            return new PdfDocument(parcel.readParcelable(Uri.class.getClassLoader(), Uri.class), parcel.readInt());
        }

        @Override
        public PdfDocument[] newArray(int size) {
            return new PdfDocument[size];
        }
    };

    public final Uri uri;
    public final int pageCount;

    public PdfDocument(Uri uri, int pageCount) {
        this.uri = uri;
        this.pageCount = pageCount;
    }

    @Override
    public boolean equals(Object o) {
        // Objects.equals lets two documents with null uris compare equal.
        return o instanceof PdfDocument && Objects.equals(((PdfDocument) o).uri, uri) && ((PdfDocument) o).pageCount == pageCount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, pageCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags are passed on to the Uri's own write.
        parcel.writeParcelable(uri, flags);
        parcel.writeInt(pageCount);
    }
}
