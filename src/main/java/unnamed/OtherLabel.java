/*
 * Single shared instance that passes StructuredPostal.TYPE_OTHER and null to CodedStatus; the
 * private constructor keeps OTHER the only instance.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/** The "other" address label. */
public final class OtherLabel extends CodedStatus {
    public static final OtherLabel OTHER = new OtherLabel();

    private OtherLabel() {
        super(StructuredPostal.TYPE_OTHER, null);
    }
}
