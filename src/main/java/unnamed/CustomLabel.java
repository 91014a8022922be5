package unnamed;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/** An address label of the user's own words. */
public final class CustomLabel extends CodedStatus {
    public CustomLabel(String label) {
        super(StructuredPostal.TYPE_CUSTOM, label);
    }
}
