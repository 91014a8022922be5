/*
 * Checks generated accessors that read records from plain maps and write them back, and the Kotlin
 * types a provider returns for the contacts module's function arguments. Reading coerces values: a
 * double page size becomes an int, and a field list becomes a set without its duplicate.
 */
package com.mizpah.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import expo.modules.contacts.ContactQuery;
import expo.modules.contacts.next.Contact;
import expo.modules.contacts.next.records.contact.CreateContactRecord;
import expo.modules.contacts.next.records.fields.ContactField;
import expo.modules.filesystem.legacy.FileSystemUploadOptions;
import expo.modules.filesystem.legacy.HttpMethod;

import kotlin.reflect.KType;

import unnamed.ContactFieldTypeProvider;
import unnamed.ContactQueryPropertyAccessor;
import unnamed.FileSystemUploadOptionsDescriptor;

import org.junit.Test;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactRecordsTest {
    @Test
    public void contactQueryIsReadFromAnObjectAndWrittenBack() throws Exception {
        ContactQuery query = (ContactQuery) ContactQueryPropertyAccessor.PROPERTIES.read(
                Map.of("pageSize", 20.0, "fields", List.of("name", "emails", "name"), "id", List.of("4", "9")));
        assertEquals(20, query.getPageSize());
        assertEquals(Set.of("name", "emails"), query.getFields());
        assertEquals(List.of("4", "9"), query.getId());
        Map<String, Object> object = ContactQueryPropertyAccessor.PROPERTIES.write(query);
        // The written keys come in a fixed order and include properties never set, such as
        // pageOffset and sort.
        assertEquals(List.of("pageSize", "pageOffset", "fields", "sort", "name", "id"), List.copyOf(object.keySet()));
        assertEquals(20, object.get("pageSize"));
        // Index 6 is rejected; the written map above has six keys.
        assertThrows(IllegalArgumentException.class, () -> new ContactQueryPropertyAccessor().__pika$PropertyGet(query, 6));
    }

    @Test
    public void uploadOptionsAreReadAndWrittenBackAndRejectNullWhereNotNullable() throws Exception {
        FileSystemUploadOptions options = (FileSystemUploadOptions) FileSystemUploadOptionsDescriptor.DESCRIPTOR.read(
                Map.of("fieldName", "file", "headers", Map.of("X-Key", "k")));
        assertEquals("file", options.getFieldName());
        assertEquals(Map.of("X-Key", "k"), options.getHeaders());
        // httpMethod was not given, so the written value is its default, POST.
        assertEquals(HttpMethod.POST, FileSystemUploadOptionsDescriptor.DESCRIPTOR.write(options).get("httpMethod"));
        // Setting property 1 to null throws because that property doesn't accept null.
        assertThrows(NullPointerException.class, () -> new FileSystemUploadOptionsDescriptor().__pika$PropertySet(options, 1, null));
        // A number given for sessionType fails the whole read with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> FileSystemUploadOptionsDescriptor.DESCRIPTOR.read(Map.of("sessionType", 5)));
    }

    @Test
    public void fieldTypesAreTheArgumentTypesOfTheModuleFunctions() {
        // The record argument's type is not nullable, while the options argument's type is.
        KType record = (KType) ContactFieldTypeProvider.createContactRecordType.invoke();
        assertEquals(kotlin.jvm.JvmClassMappingKt.getKotlinClass(CreateContactRecord.class), record.getClassifier());
        assertFalse(record.isMarkedNullable());
        assertTrue(((KType) ContactFieldTypeProvider.createContactRecordOptionsType.invoke()).isMarkedNullable());
        KType fields = (KType) ContactFieldTypeProvider.contactFieldSetType.invoke();
        assertEquals(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Set.class), fields.getClassifier());
        assertEquals(kotlin.jvm.JvmClassMappingKt.getKotlinClass(ContactField.class), fields.getArguments().get(0).getType().getClassifier());
        // A provider built with another kind, here 99, yields the Contact type.
        assertEquals(kotlin.jvm.JvmClassMappingKt.getKotlinClass(Contact.class),
                ((KType) new ContactFieldTypeProvider(99).invoke()).getClassifier());
    }
}
