/*
 * Supplies type references for contact-related values through one shared instance per index from 0
 * to 29. Each static constant is built with its own index, and invoke switches on that index to
 * return a TypeRefs result. Most indices get a plain reference, some a nullable one and one a
 * parameterized Set. invoke calls TypeRefs on every call instead of storing a result, so the
 * constants hold no state beyond their index.
 */
package unnamed;

import expo.modules.contacts.next.Contact;
import expo.modules.contacts.next.records.ContactQueryOptions;
import expo.modules.contacts.next.records.contact.CreateContactRecord;
import expo.modules.contacts.next.records.fields.ContactField;
import expo.modules.contacts.next.records.fields.ExtraNameRecord$Existing;
import expo.modules.contacts.next.records.fields.RelationRecord$Existing;
import expo.modules.contacts.next.records.fields.RelationRecord$New;
import expo.modules.contacts.next.records.fields.UrlAddressRecord$Existing;
import expo.modules.contacts.next.records.fields.UrlAddressRecord$New;
import expo.modules.contacts.next.records.form.CreateFormOptions;
import expo.modules.contacts.next.records.form.EditFormOptions;

import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class ContactFieldTypeProvider implements FieldTypeProvider {
    /**
     * Only the index passed here decides what invoke returns; the constant's name does not. Half
     * of the 30 indices, this one included, resolve to the plain Contact type.
     */
    public static final ContactFieldTypeProvider contactClassType = new ContactFieldTypeProvider(0);
    public static final ContactFieldTypeProvider existingExtraNameType = new ContactFieldTypeProvider(1);
    public static final ContactFieldTypeProvider contactListType = new ContactFieldTypeProvider(2);
    public static final ContactFieldTypeProvider contactSortType = new ContactFieldTypeProvider(3);
    public static final ContactFieldTypeProvider newRelationType = new ContactFieldTypeProvider(4);
    public static final ContactFieldTypeProvider contactLinkType = new ContactFieldTypeProvider(5);
    public static final ContactFieldTypeProvider contactSearchType = new ContactFieldTypeProvider(6);
    public static final ContactFieldTypeProvider existingRelationType = new ContactFieldTypeProvider(7);
    public static final ContactFieldTypeProvider contactGroupType = new ContactFieldTypeProvider(8);
    public static final ContactFieldTypeProvider relationListType = new ContactFieldTypeProvider(9);
    public static final ContactFieldTypeProvider contactIdType = new ContactFieldTypeProvider(10);
    public static final ContactFieldTypeProvider contactNameType = new ContactFieldTypeProvider(11);
    public static final ContactFieldTypeProvider newUrlType = new ContactFieldTypeProvider(12);
    public static final ContactFieldTypeProvider contactPhoneType = new ContactFieldTypeProvider(13);
    public static final ContactFieldTypeProvider existingUrlType = new ContactFieldTypeProvider(14);
    public static final ContactFieldTypeProvider contactEmailType = new ContactFieldTypeProvider(15);
    public static final ContactFieldTypeProvider existingUrlListType = new ContactFieldTypeProvider(16);
    public static final ContactFieldTypeProvider contactAddressType = new ContactFieldTypeProvider(17);
    public static final ContactFieldTypeProvider editFormOptionsType = new ContactFieldTypeProvider(18);
    public static final ContactFieldTypeProvider contactImageType = new ContactFieldTypeProvider(19);
    public static final ContactFieldTypeProvider createContactRecordType = new ContactFieldTypeProvider(20);
    public static final ContactFieldTypeProvider createContactRecordOptionsType = new ContactFieldTypeProvider(21);
    public static final ContactFieldTypeProvider createFormOptionsType = new ContactFieldTypeProvider(22);
    public static final ContactFieldTypeProvider contactQueryOptionsType = new ContactFieldTypeProvider(23);
    public static final ContactFieldTypeProvider contactFieldSetType = new ContactFieldTypeProvider(24);
    public static final ContactFieldTypeProvider stringType = new ContactFieldTypeProvider(25);
    public static final ContactFieldTypeProvider contactQueryOptionsListType = new ContactFieldTypeProvider(26);
    public static final ContactFieldTypeProvider contactNoteType = new ContactFieldTypeProvider(27);
    public static final ContactFieldTypeProvider contactBirthdayType = new ContactFieldTypeProvider(28);
    public static final ContactFieldTypeProvider contactDateType = new ContactFieldTypeProvider(29);
    /**
     * Any int is accepted. An index outside 0 to 29 falls to the default branch of invoke and
     * yields the Contact reference.
     */
    public ContactFieldTypeProvider(int index) {
        this.index = index;
    }
    /**
     * Fixed selector that only invoke reads.
     */
    public final int index;
    /**
     * The switch has a case for every index the constants use, so each constant maps to exactly
     * one reference. Several indices share a target: 7 and 9 both give the existing relation
     * record, and 14 and 16 both give the existing URL record.
     */
    @Override
    public final Object invoke() {
        return switch (this.index) {
            case 0 -> TypeRefs.of(Contact.class);
            case 1 -> TypeRefs.of(ExtraNameRecord$Existing.class);
            case 2 -> TypeRefs.of(Contact.class);
            case 3 -> TypeRefs.of(Contact.class);
            case 4 -> TypeRefs.of(RelationRecord$New.class);
            case 5 -> TypeRefs.of(Contact.class);
            case 6 -> TypeRefs.of(Contact.class);
            case 7 -> TypeRefs.of(RelationRecord$Existing.class);
            case 8 -> TypeRefs.of(Contact.class);
            case 9 -> TypeRefs.of(RelationRecord$Existing.class);
            case 10 -> TypeRefs.of(Contact.class);
            case 11 -> TypeRefs.of(Contact.class);
            case 12 -> TypeRefs.of(UrlAddressRecord$New.class);
            case 13 -> TypeRefs.of(Contact.class);
            case 14 -> TypeRefs.of(UrlAddressRecord$Existing.class);
            case 15 -> TypeRefs.of(Contact.class);
            case 16 -> TypeRefs.of(UrlAddressRecord$Existing.class);
            case 17 -> TypeRefs.of(Contact.class);
            // Indices 18, 21, 22, 23, 25 and 26 go through nullableOf instead of of. Indices 20
            // and 21 differ only in that choice, both naming CreateContactRecord, and so do 23 and
            // 26, both naming ContactQueryOptions.
            case 18 -> TypeRefs.nullableOf(EditFormOptions.class);
            case 19 -> TypeRefs.of(Contact.class);
            case 20 -> TypeRefs.of(CreateContactRecord.class);
            case 21 -> TypeRefs.nullableOf(CreateContactRecord.class);
            case 22 -> TypeRefs.nullableOf(CreateFormOptions.class);
            case 23 -> TypeRefs.nullableOf(ContactQueryOptions.class);
            // This is the only parameterized reference: Set as the raw class, with a one-element
            // argument list built by CollectionsKt.listOf that holds the ContactField reference.
            case 24 -> TypeRefs.parameterized(Set.class, CollectionsKt.listOf(TypeRefs.of(ContactField.class)));
            case 25 -> TypeRefs.nullableOf(String.class);
            case 26 -> TypeRefs.nullableOf(ContactQueryOptions.class);
            case 27 -> TypeRefs.of(Contact.class);
            case 28 -> TypeRefs.of(Contact.class);
            case 29 -> TypeRefs.of(Contact.class);
            // Reached only for indices no constant uses; it repeats the Contact reference of index
            // 0.
            default -> TypeRefs.of(Contact.class);
        };
    }
}
