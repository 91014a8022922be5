/*
 * Stand-in for expo-contacts' contact repository (shrunk to expo.modules.contacts.next.domain.a):
 * reads and writes contacts through the device's contacts provider. Reads run on a background
 * thread and resume the caller's continuation.
 */
package expo.modules.contacts.next.domain;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Nickname;
import android.provider.ContactsContract.CommonDataKinds.Note;
import android.provider.ContactsContract.CommonDataKinds.Photo;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;
import android.provider.ContactsContract.Data;
import android.provider.ContactsContract.RawContacts;

import expo.modules.contacts.next.records.contact.GetContactDetailsRecord;

import unnamed.AddressData;
import unnamed.MultiTypeHandler;

import kotlin.ResultKt;

import unnamed.LookupSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class a implements LookupSource {
    private static final Executor IO = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "contacts-io");
        thread.setDaemon(true);
        return thread;
    });
    private static final String[] NAME_COLUMNS = {StructuredName.GIVEN_NAME, StructuredName.MIDDLE_NAME, StructuredName.FAMILY_NAME,
            StructuredName.PREFIX, StructuredName.SUFFIX, StructuredName.PHONETIC_GIVEN_NAME, StructuredName.PHONETIC_MIDDLE_NAME,
            StructuredName.PHONETIC_FAMILY_NAME};

    /** Maps the contacts provider's postal address rows to JavaScript's records. */
    private static final MultiTypeHandler ADDRESSES = new MultiTypeHandler(0);

    private final ContentResolver resolver;

    public a(ContentResolver resolver) {
        this.resolver = resolver;
    }

    /** Inserts a raw contact with the given data rows; returns the new contact's id. */
    public String insert(List<ContentValues> rows) throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();
        operations.add(ContentProviderOperation.newInsert(RawContacts.CONTENT_URI)
                .withValue(RawContacts.ACCOUNT_TYPE, null).withValue(RawContacts.ACCOUNT_NAME, null).build());
        for (ContentValues row : rows) {
            operations.add(ContentProviderOperation.newInsert(Data.CONTENT_URI).withValueBackReference(Data.RAW_CONTACT_ID, 0).withValues(row).build());
        }
        ContentProviderResult[] results = resolver.applyBatch(ContactsContract.AUTHORITY, operations);
        try (Cursor cursor = resolver.query(results[0].uri, new String[]{RawContacts.CONTACT_ID}, null, null, null)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /** The contact's id when the device holds the contact, else null. */
    @Override
    public Object lookup(String id) {
        try (Cursor cursor = resolver.query(ContactsContract.Contacts.CONTENT_URI, new String[]{ContactsContract.Contacts._ID},
                ContactsContract.Contacts._ID + " = ?", new String[]{id}, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** The id of the contact's first raw contact, or null for an unknown contact. */
    public String rawContactId(String contactId) {
        try (Cursor cursor = resolver.query(RawContacts.CONTENT_URI, new String[]{RawContacts._ID}, RawContacts.CONTACT_ID + " = ?",
                new String[]{contactId}, null)) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /** Adds a data row (its raw contact and MIME type among its values); returns the row's id. */
    public String insertRow(ContentValues row) {
        return resolver.insert(Data.CONTENT_URI, row).getLastPathSegment();
    }

    /** Updates the data row with the id; returns whether there was one. */
    public boolean updateRow(String dataId, ContentValues values) {
        return resolver.update(Data.CONTENT_URI, values, Data._ID + " = ?", new String[]{dataId}) > 0;
    }

    /** The ids of the contacts with a name, ordered by the given column (none: as stored). */
    public List<String> getAll(String sortColumn) {
        Set<String> ids = new LinkedHashSet<>();
        try (Cursor cursor = resolver.query(Data.CONTENT_URI, new String[]{Data.CONTACT_ID}, Data.MIMETYPE + " = ?",
                new String[]{StructuredName.CONTENT_ITEM_TYPE}, sortColumn)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getString(0));
            }
        }
        return new ArrayList<>(ids);
    }

    /** Reads a contact's details on the background thread; resumes the continuation with them, or null for an unknown id. */
    public Object details(String id, Continuation<Object> continuation) {
        IO.execute(() -> {
            Object result;
            try {
                result = readDetails(id);
            } catch (RuntimeException e) {
                result = ResultKt.createFailure(e);
            }
            continuation.resumeWith(result);
        });
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    private GetContactDetailsRecord readDetails(String id) {
        try (Cursor cursor = resolver.query(Data.CONTENT_URI, null, Data.CONTACT_ID + " = ?", new String[]{id}, null)) {
            if (!cursor.moveToFirst()) {
                return null;
            }
            String[] name = new String[NAME_COLUMNS.length];
            String note = null;
            byte[] photo = null;
            List<String> nicknames = new ArrayList<>();
            List<Object> addresses = new ArrayList<>();
            do {
                switch (string(cursor, Data.MIMETYPE)) {
                    case StructuredName.CONTENT_ITEM_TYPE:
                        for (int i = 0; i < name.length; i++) {
                            name[i] = string(cursor, NAME_COLUMNS[i]);
                        }
                        break;
                    case Note.CONTENT_ITEM_TYPE:
                        note = string(cursor, Note.NOTE);
                        break;
                    case Photo.CONTENT_ITEM_TYPE:
                        photo = cursor.getBlob(cursor.getColumnIndexOrThrow(Photo.PHOTO));
                        break;
                    case StructuredPostal.CONTENT_ITEM_TYPE:
                        ContentValues row = new ContentValues();
                        DatabaseUtils.cursorRowToContentValues(cursor, row);
                        addresses.add(ADDRESSES.toRecord(AddressData.fromRow(row)));
                        break;
                    case Nickname.CONTENT_ITEM_TYPE:
                        nicknames.add(string(cursor, Nickname.NAME));
                        break;
                    default:
                        break;
                }
            } while (cursor.moveToNext());
            return new GetContactDetailsRecord(name[0], name[1], name[2], name[3], name[4], name[5], name[6], name[7],
                    note, photo, nicknames, addresses);
        }
    }

    private static String string(Cursor cursor, String column) {
        return cursor.getString(cursor.getColumnIndexOrThrow(column));
    }
}
