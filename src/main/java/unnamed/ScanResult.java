/*
 * Parcelable value of a page list and a PDF. Equality and hashing tolerate null in either field.
 * writeToParcel writes the pages first and then the PDF.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class ScanResult implements Parcelable {

  public final List pages;
  public final PdfDocument pdf;

  public ScanResult(ArrayList pages, PdfDocument pdf) {
    this.pages = pages;
    this.pdf = pdf;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    boolean r = false;
    if (o == this) {
      r = true;
    } else if (o instanceof ScanResult) {
      ScanResult other = (ScanResult) o;
      // Each field matches when both are null or when equals holds, so two results with null pages
      // and equal PDFs are equal.
      r = ((pages == null) ? (other.pages == null) : pages.equals(other.pages))
          && ((pdf == null) ? (other.pdf == null) : pdf.equals(other.pdf));
    }
    return r;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing its hash, and a null field
    // contributes 0.
    int h = 1;
    h *= 1000003;
    h ^= (pages == null) ? 0 : pages.hashCode();
    h *= 1000003;
    h ^= (pdf == null) ? 0 : pdf.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "GmsDocumentScanningResult{"
        + "pages=" + pages + ", "
        + "pdf=" + pdf
        + "}";
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // This write order is the parcel layout, so reading must take the list first and the PDF
    // second.
    dest.writeList(pages);
    dest.writeParcelable(pdf, flags);
  }

  public static final Creator<ScanResult> CREATOR = new ParcelableCreator(25);
}
