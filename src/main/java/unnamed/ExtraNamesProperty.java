/*
 * Kotlin property reference to the extraNames getter of GetContactDetailsRecord; get casts its
 * argument to that record, so any other type throws ClassCastException.
 */
package unnamed;

import expo.modules.contacts.next.records.contact.GetContactDetailsRecord;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class ExtraNamesProperty extends PropertyReference1Impl {
  /**
   * The signature string is the JVM descriptor of a no-argument getter that returns
   * java.util.List.
   */
  public static final ExtraNamesProperty EXTRA_NAMES = new ExtraNamesProperty(GetContactDetailsRecord.class, "extraNames",
      "getExtraNames()Ljava/util/List;", 0);

  @Override
  public final Object get(Object obj) {
    return ((GetContactDetailsRecord) obj).getExtraNames();
  }

  public ExtraNamesProperty(Class owner, String name, String signature, int flags) {
    super(owner, name, signature, flags);
  }
}
