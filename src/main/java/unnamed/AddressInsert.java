/*
 * Builds the ContentValues for one StructuredPostal data row. getValues takes the shared address
 * columns from columns, then ties them to the raw contact and sets the postal MIME type so the
 * contacts provider stores the row as an address. columns is static and package-visible, so other
 * code can build the same address columns without a raw contact id.
 */
package unnamed;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/** A postal address row to add to a raw contact. */
public final class AddressInsert implements InsertOperation {
    public final String rawContactId;
    public final String street;
    public final String city;
    public final String region;
    public final String postcode;
    public final String country;
    /**
     * label supplies both the type code and the custom label text; columns dereferences it, so a
     * null label throws NullPointerException.
     */
    public final CodedStatus label;

    public AddressInsert(String rawContactId, String street, String city, String region, String postcode, String country, CodedStatus label) {
        this.rawContactId = rawContactId;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.label = label;
    }

    @Override
    public ContentValues getValues() {
        ContentValues values = columns(street, city, region, postcode, country, label);
        values.put(StructuredPostal.RAW_CONTACT_ID, rawContactId);
        // The MIME type tells the provider which kind of data row this is; without it the columns
        // above have no meaning to it.
        values.put(StructuredPostal.MIMETYPE, StructuredPostal.CONTENT_ITEM_TYPE);
        return values;
    }

    /** An address's columns: its parts, the label's type and the label's own text. */
    static ContentValues columns(String street, String city, String region, String postcode, String country, CodedStatus label) {
        ContentValues values = new ContentValues();
        values.put(StructuredPostal.STREET, street);
        values.put(StructuredPostal.CITY, city);
        values.put(StructuredPostal.REGION, region);
        values.put(StructuredPostal.POSTCODE, postcode);
        values.put(StructuredPostal.COUNTRY, country);
        values.put(StructuredPostal.TYPE, label.type);
        values.put(StructuredPostal.LABEL, label.label);
        return values;
    }
}
