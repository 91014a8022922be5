/*
 * Single shared label whose code is StructuredPostal.TYPE_HOME, passed to CodedStatus with null as
 * its second argument.
 */
package unnamed;

import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

/** The home address label. */
public final class HomeLabel extends CodedStatus {
    public static final HomeLabel HOME = new HomeLabel();

    private HomeLabel() {
        super(StructuredPostal.TYPE_HOME, null);
    }
}
