/*
 * Holds the eight parts of a contact's structured name and expresses them as a ContactsContract
 * data row. getMimeType gives the row's StructuredName item type, and getValues gives a column
 * value for each part under the matching StructuredName column.
 */
package unnamed;

import android.content.ContentValues;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;

/** A contact's structured name: given, middle and family names, prefix, suffix and the three phonetic names. */
public abstract class StringRecordBase {
    public final String givenName;
    public final String middleName;
    public final String familyName;
    public final String prefix;
    public final String suffix;
    public final String phoneticGivenName;
    public final String phoneticMiddleName;
    public final String phoneticFamilyName;

    /**
     * No argument is checked, so any part may be null.
     */
    public StringRecordBase(String givenName, String middleName, String familyName, String prefix, String suffix,
            String phoneticGivenName, String phoneticMiddleName, String phoneticFamilyName) {
        this.givenName = givenName;
        this.middleName = middleName;
        this.familyName = familyName;
        this.prefix = prefix;
        this.suffix = suffix;
        this.phoneticGivenName = phoneticGivenName;
        this.phoneticMiddleName = phoneticMiddleName;
        this.phoneticFamilyName = phoneticFamilyName;
    }

    /**
     * The same for every instance, so each row is tagged as a structured name whatever its values.
     */
    public String getMimeType() {
        return StructuredName.CONTENT_ITEM_TYPE;
    }

    public ContentValues getValues() {
        // Each call builds a fresh ContentValues. All eight columns are put, and a null part is
        // stored as a null value rather than left out, so writing the row sets that column to
        // null.
        ContentValues values = new ContentValues();
        values.put(StructuredName.GIVEN_NAME, givenName);
        values.put(StructuredName.MIDDLE_NAME, middleName);
        values.put(StructuredName.FAMILY_NAME, familyName);
        values.put(StructuredName.PREFIX, prefix);
        values.put(StructuredName.SUFFIX, suffix);
        values.put(StructuredName.PHONETIC_GIVEN_NAME, phoneticGivenName);
        values.put(StructuredName.PHONETIC_MIDDLE_NAME, phoneticMiddleName);
        values.put(StructuredName.PHONETIC_FAMILY_NAME, phoneticFamilyName);
        return values;
    }
}
