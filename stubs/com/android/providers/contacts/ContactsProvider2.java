/*
 * Stand-in for the device's contacts provider (ContactsContract, authority com.android.contacts),
 * which Robolectric's device doesn't have: contacts, raw contacts and their data rows in SQLite.
 * Each raw contact inserted makes a contact of its own; data rows are read with their contact's
 * id; a structured name without a display name gets one made of its parts. Reading needs
 * READ_CONTACTS, writing WRITE_CONTACTS. Observers hear of each change once (once a batch). Tests
 * and the console register it with Robolectric.setupContentProvider.
 */
package com.android.providers.contacts;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredName;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the device's provider, which aggregates raw contacts and only marks a deleted raw contact
 * for its sync adapter, deleting a raw contact here removes its row at once, and a trigger drops
 * its data rows and any contact left with no raw contact.
 */
public class ContactsProvider2 extends ContentProvider {
    private SQLiteOpenHelper helper;
    private boolean inBatch;

    @Override
    public boolean onCreate() {
        helper = new SQLiteOpenHelper(getContext(), "contacts2.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT)");
                db.execSQL("CREATE TABLE raw_contacts (_id INTEGER PRIMARY KEY AUTOINCREMENT, contact_id INTEGER, account_type TEXT,"
                        + " account_name TEXT, deleted INTEGER NOT NULL DEFAULT 0)");
                StringBuilder data = new StringBuilder("CREATE TABLE data (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                        + " raw_contact_id INTEGER NOT NULL, mimetype TEXT NOT NULL, is_primary INTEGER NOT NULL DEFAULT 0");
                for (int i = 1; i <= 14; i++) {
                    data.append(", data").append(i).append(" TEXT");
                }
                db.execSQL(data.append(", data15 BLOB)").toString());
                db.execSQL("CREATE VIEW view_data AS SELECT data.*, raw_contacts.contact_id AS contact_id FROM data"
                        + " JOIN raw_contacts ON raw_contacts._id = data.raw_contact_id");
                db.execSQL("CREATE TRIGGER raw_contact_deleted AFTER DELETE ON raw_contacts BEGIN"
                        + " DELETE FROM data WHERE raw_contact_id = OLD._id;"
                        + " DELETE FROM contacts WHERE _id = OLD.contact_id"
                        + " AND NOT EXISTS (SELECT 1 FROM raw_contacts WHERE contact_id = OLD.contact_id); END");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return true;
    }

    /** The table a uri names; data rows are read through a view that adds their contact's id. */
    private static String table(Uri uri, boolean read) {
        String table = uri.getPathSegments().get(0);
        switch (table) {
            case "contacts":
            case "raw_contacts":
                return table;
            case "data":
                return read ? "view_data" : table;
            // Only contacts, raw_contacts and data are served; the device's provider also answers
            // paths such as phone_lookup, which throw here.
            default:
                throw new IllegalArgumentException("Unknown contacts uri " + uri);
        }
    }

    /** The selection, narrowed to the row whose id the uri ends with, if any. */
    private static String where(Uri uri, String selection) {
        if (uri.getPathSegments().size() < 2) {
            return selection;
        }
        return DatabaseUtils.concatenateWhere("_id = " + ContentUris.parseId(uri), selection);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        enforce(Manifest.permission.READ_CONTACTS);
        // Contact rows here hold only _id, so projecting device columns such as display_name
        // fails.
        return helper.getReadableDatabase().query(table(uri, true), projection, where(uri, selection), selectionArgs, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        enforce(Manifest.permission.WRITE_CONTACTS);
        SQLiteDatabase db = helper.getWritableDatabase();
        String table = table(uri, false);
        values = new ContentValues(values);
        if (table.equals("raw_contacts")) {
            values.put(ContactsContract.RawContacts.CONTACT_ID, db.insertOrThrow("contacts", "_id", new ContentValues()));
        } else if (table.equals("data") && StructuredName.CONTENT_ITEM_TYPE.equals(values.getAsString(StructuredName.MIMETYPE))
                && values.getAsString(StructuredName.DISPLAY_NAME) == null) {
            List<String> parts = new ArrayList<>();
            for (String column : new String[]{StructuredName.PREFIX, StructuredName.GIVEN_NAME, StructuredName.MIDDLE_NAME,
                    StructuredName.FAMILY_NAME, StructuredName.SUFFIX}) {
                if (!TextUtils.isEmpty(values.getAsString(column))) {
                    parts.add(values.getAsString(column));
                }
            }
            values.put(StructuredName.DISPLAY_NAME, TextUtils.join(" ", parts));
        }
        long id = db.insertOrThrow(table, null, values);
        changed();
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        enforce(Manifest.permission.WRITE_CONTACTS);
        int count = helper.getWritableDatabase().update(table(uri, false), values, where(uri, selection), selectionArgs);
        changed();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        enforce(Manifest.permission.WRITE_CONTACTS);
        int count = helper.getWritableDatabase().delete(table(uri, false), where(uri, selection), selectionArgs);
        changed();
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Null for every uri, unlike the device's provider, which gives the contact MIME types.
        return null;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) throws OperationApplicationException {
        SQLiteDatabase db = helper.getWritableDatabase();
        db.beginTransaction();
        inBatch = true;
        try {
            ContentProviderResult[] results = super.applyBatch(operations);
            db.setTransactionSuccessful();
            return results;
        } finally {
            inBatch = false;
            db.endTransaction();
            changed();
        }
    }

    /** Reading needs READ_CONTACTS and writing WRITE_CONTACTS, as the device's provider declares. */
    private void enforce(String permission) {
        if (getContext().checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: " + (permission.equals(Manifest.permission.READ_CONTACTS)
                    ? "reading" : "writing") + " contacts requires " + permission);
        }
    }

    private void changed() {
        if (inBatch) {
            return;
        }
        getContext().getContentResolver().notifyChange(ContactsContract.AUTHORITY_URI, null);
    }
}
