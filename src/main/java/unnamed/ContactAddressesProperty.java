/*
 * Property reference to the addresses getter of GetContactDetailsRecord, shared through the single
 * INSTANCE.
 */
package unnamed;

import expo.modules.contacts.next.records.contact.GetContactDetailsRecord;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ContactAddressesProperty extends PropertyReference1Impl {

    public static final ContactAddressesProperty INSTANCE = new ContactAddressesProperty(GetContactDetailsRecord.class, "addresses", "getAddresses()Ljava/util/List;", 0);

    public ContactAddressesProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }

    @Override
    public final Object get(Object obj) {
        // The receiver is cast first, so any object that is not a GetContactDetailsRecord throws
        // ClassCastException.
        return ((GetContactDetailsRecord) obj).getAddresses();
    }
}
