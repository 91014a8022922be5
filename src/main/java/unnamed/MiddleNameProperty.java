/*
 * Kotlin property reference to GetContactDetailsRecord.middleName, so callers can read that
 * property from any record passed to get.
 */
package unnamed;

import expo.modules.contacts.next.records.contact.GetContactDetailsRecord;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class MiddleNameProperty extends PropertyReference1Impl {
    public static final MiddleNameProperty INSTANCE = new MiddleNameProperty(GetContactDetailsRecord.class, "middleName",
            "getMiddleName()Ljava/lang/String;", 0);

    @Override
    public final Object get(Object obj) {
        // Throws ClassCastException if obj is not a GetContactDetailsRecord.
        return ((GetContactDetailsRecord) obj).getMiddleName();
    }

    public MiddleNameProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
