/*
 * One shared instance, built from the platform's work postal address type and a null second
 * argument.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/** The work address label. */
public final class WorkLabel extends CodedStatus {
    public static final WorkLabel WORK = new WorkLabel();

    private WorkLabel() {
        super(StructuredPostal.TYPE_WORK, null);
    }
}
