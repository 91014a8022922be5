/*
 * Runs the contacts module through the app context against the platform contacts provider class
 * registered in Robolectric, with read and write contacts permissions granted. One test checks
 * that the create form is an insert intent carrying the record's rows and that its future resolves
 * to whether the form returned OK. The other adds, reads and updates postal addresses with their
 * labels and checks two failing calls.
 */
package com.mizpah.app;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal;

import com.android.providers.contacts.ContactsProvider2;

import expo.modules.kotlin.exception.CodedException;

import unnamed.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ContactFormAndAddressesTest {
    private MainActivity activity;
    private AppContextHolder host;

    @Before
    public void start() {
        // Registered before the activity is built, so the provider is in place when the app
        // starts.
        Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ((MainApplication) activity.getApplication()).getAppContext();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * Calls the named function of the ExpoContactsNext module, passing the arguments as a list.
     */
    private Object call(String function, Object... args) {
        return host.call("ExpoContactsNext", function, Arrays.asList(args));
    }

    @Test
    public void createFormOpensWithTheRecordsRowsAndResolvesWhetherItWasSaved() throws Exception {
        CompletableFuture<?> saved = (CompletableFuture<?>) call("presentCreateForm", Map.of("givenName", "Ada", "note", "Analyst"), null);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_INSERT, form.getAction());
        ArrayList<ContentValues> rows = form.getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA);
        // The rows follow the record: first the given name, then the note, whose text sits in the
        // generic DATA1 column.
        assertEquals("Ada", rows.get(0).getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
        assertEquals("Analyst", rows.get(1).getAsString(ContactsContract.Data.DATA1));
        // The future stays open until the form's result arrives; RESULT_OK resolves it to true,
        // and RESULT_CANCELED resolves the next one to false.
        assertFalse(saved.isDone());
        shadowOf(activity).receiveResult(form, Activity.RESULT_OK, null);
        assertEquals(true, saved.get());

        // With a null record the form still opens, but with no rows.
        CompletableFuture<?> left = (CompletableFuture<?>) call("presentCreateForm", null, null);
        Intent empty = shadowOf(activity).getNextStartedActivity();
        assertTrue(empty.getParcelableArrayListExtra(ContactsContract.Intents.Insert.DATA).isEmpty());
        shadowOf(activity).receiveResult(empty, Activity.RESULT_CANCELED, null);
        assertEquals(false, left.get());
    }

    @Test
    public void addressesAreAddedReadAndUpdatedWithTheirLabels() {
        String id = (String) ((Map<?, ?>) call("create", Map.of("givenName", "Ada"))).get("id");
        String home = (String) call("addAddress", id, Map.of("label", "home", "city", "Oslo", "country", "Norway"));
        String cabin = (String) call("addAddress", id, Map.of("label", "Cabin", "city", "Geilo"));
        call("addAddress", id, Map.of("label", "other", "city", "Bergen"));
        call("addAddress", id, Map.of("city", "Tromsø"));
        // Inserts a row directly with a raw type number and its own LABEL text, to show how the
        // module reads a row it didn't write.
        ContentValues raw = new ContentValues();
        raw.put(StructuredPostal.RAW_CONTACT_ID, id);
        raw.put(StructuredPostal.MIMETYPE, StructuredPostal.CONTENT_ITEM_TYPE);
        raw.put(StructuredPostal.TYPE, 17);
        raw.put(StructuredPostal.LABEL, "Boathouse");
        activity.getContentResolver().insert(ContactsContract.Data.CONTENT_URI, raw);

        List<Map<?, ?>> addresses = addresses(id);
        // Addresses come back in insertion order: home and other as given, Cabin as custom text,
        // null for the address without a label, and Boathouse from the raw row.
        assertEquals(Arrays.asList("home", "Cabin", "other", null, "Boathouse"), addresses.stream().map(address -> address.get("label")).collect(Collectors.toList()));
        assertEquals("Norway", addresses.get(0).get("country"));
        assertEquals(home, addresses.get(0).get("id"));

        assertEquals(true, call("updateAddress", Map.of("id", cabin, "label", "work", "street", "2 Dock", "city", "Oslo")));
        Map<?, ?> updated = addresses(id).get(1);
        assertEquals(Arrays.asList(cabin, "work", "2 Dock", "Oslo"), Arrays.asList(updated.get("id"), updated.get("label"), updated.get("street"), updated.get("city")));

        // An update with no id fails, and the cause is a NullPointerException.
        try {
            call("updateAddress", Map.of("label", "work"));
            fail("an address without an id");
        } catch (Exception e) {
            assertTrue(e.getCause() instanceof NullPointerException);
        }
        // A contact id that doesn't exist fails with ERR_CONTACT_NOT_FOUND.
        try {
            call("addAddress", "99", Map.of("city", "Nowhere"));
            fail("an unknown contact");
        } catch (Exception e) {
            assertEquals("ERR_CONTACT_NOT_FOUND", ((CodedException) e).getCode());
        }
    }

    /**
     * Asks getDetails for the addresses field only; its addresses entry is a list of maps.
     */
    private List<Map<?, ?>> addresses(String id) {
        return (List<Map<?, ?>>) ((Map<?, ?>) call("getDetails", id, List.of("addresses"))).get("addresses");
    }
}
