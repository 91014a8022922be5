/*
 * Holds one postal address row as final fields. fromRow builds it from the contacts provider's
 * ContentValues, and getValues turns it back into ContentValues by passing everything except id to
 * AddressInsert.columns.
 */
package unnamed;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/** A contact's stored postal address row. */
public final class AddressData implements RecordCell, RecordMetadata {
    public final String id;
    public final String street;
    public final String city;
    public final String region;
    public final String postcode;
    public final String country;
    /**
     * The label comes from LabelMapper, which combines the row's TYPE code with its custom LABEL
     * text.
     */
    public final CodedStatus label;

    public AddressData(String id, String street, String city, String region, String postcode, String country, CodedStatus label) {
        this.id = id;
        this.street = street;
        this.city = city;
        this.region = region;
        this.postcode = postcode;
        this.country = country;
        this.label = label;
    }

    /** The address in a row the contacts provider gave. */
    public static AddressData fromRow(ContentValues row) {
        // ContentValues returns null for columns the row lacks, so any missing address part stays
        // null.
        return new AddressData(row.getAsString(StructuredPostal._ID), row.getAsString(StructuredPostal.STREET), row.getAsString(StructuredPostal.CITY),
                row.getAsString(StructuredPostal.REGION), row.getAsString(StructuredPostal.POSTCODE), row.getAsString(StructuredPostal.COUNTRY),
                LabelMapper.fromRow(row.getAsInteger(StructuredPostal.TYPE), row.getAsString(StructuredPostal.LABEL)));
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public ContentValues getValues() {
        // The id is left out, so the values describe only the address itself.
        return AddressInsert.columns(street, city, region, postcode, country, label);
    }
}
