/*
 * Drives the ExpoContactsNext module through the app's host on a Robolectric activity that has a
 * working contacts provider behind it. The tests check three things: calls fail without
 * permissions, a created contact reads back only the fields asked for, and getAll orders contacts
 * by each sort option. The start method builds a fresh activity for each test and hooks an event
 * listener into the host. Every module call goes through call, which wraps its varargs into the
 * list that host.call expects.
 */
package com.mizpah.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.provider.ContactsContract;

import com.android.providers.contacts.ContactsProvider2;

import expo.modules.kotlin.exception.CodedException;

import unnamed.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ContactsServiceModuleTest {
    private MainActivity activity;
    private AppContextHolder host;
    /**
     * Filled by the listener set in start; only event names are kept and each payload is dropped,
     * so tests can count notifications but not inspect them.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        // The provider must be registered under the contacts authority before the activity is
        // built, so module queries reach a real database instead of an unresolved authority.
        Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ((MainApplication) activity.getApplication()).getAppContext();
        // The listener is a Kotlin function type seen from Java, so it has to return Unit.INSTANCE
        // explicitly.
        host.setEventListener((name, body) -> {
            events.add(name);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Arrays.asList turns a single null argument into a one-element list holding null, which is
     * how a missing options map reaches the module.
     */
    private Object call(String function, Object... args) {
        return host.call("ExpoContactsNext", function, Arrays.asList(args));
    }

    private void grant() {
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    /**
     * Keeps only the id field of the map that create returns; other returned fields are ignored.
     */
    private String create(Map<String, Object> record) {
        return (String) ((Map<?, ?>) call("create", record)).get("id");
    }

    @Test
    public void withoutPermissionEachCallFails() {
        // getDetails needs an id and a field list, while getAll and create take one map or null,
        // so each function gets its own arguments here.
        for (String function : new String[]{"getAll", "create", "getDetails"}) {
            try {
                if (function.equals("getDetails")) call(function, "1", List.of("note"));
                else call(function, function.equals("create") ? Map.of() : null);
                // fail throws an AssertionError, which is an Error and not an Exception, so the
                // catch below cannot swallow a call that wrongly succeeded.
                fail(function);
            } catch (Exception e) {
                assertEquals("ERR_MISSING_PERMISSIONS", ((CodedException) e).getCode());
            }
        }
    }

    @Test
    public void createdContactReadsBackWithOnlyTheFieldsAskedFor() throws Exception {
        grant();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 7, (byte) 0xFF, (byte) 0xD9});
        String id = create(Map.of("givenName", "Ada", "middleName", "King", "familyName", "Lovelace",
                "note", "Analyst", "image", "file://" + photo.getPath()));
        create(Map.of("givenName", "Charles"));
        // Change events are posted to the main looper, so it must be idled before counting; the
        // expected list holds one onContactsChange per create.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("onContactsChange", "onContactsChange"), events);

        Map<?, ?> details = (Map<?, ?>) call("getDetails", id, List.of("givenName", "middleName", "note", "image", "addresses"));
        // The keys come back in the requested order, including addresses, which was never set on
        // this contact.
        assertEquals(List.of("givenName", "middleName", "note", "image", "addresses"), new ArrayList<>(details.keySet()));
        assertEquals("Ada", details.get("givenName"));
        assertEquals("King", details.get("middleName"));
        assertEquals("Analyst", details.get("note"));
        assertArrayEquals(Files.readAllBytes(photo.toPath()), (byte[]) details.get("image"));
        // A field with no stored data is still present, as an empty list for extraNames.
        assertEquals(Map.of("extraNames", List.of()), call("getDetails", id, List.of("extraNames")));
        assertEquals(Map.of("id", id), call("Contact", id));
        try {
            // An id that matches no contact, here 99, ends in the not-found code.
            call("getDetails", "99", List.of("givenName"));
            fail();
        } catch (Exception e) {
            assertEquals("ERR_CONTACT_NOT_FOUND", ((CodedException) e).getCode());
        }
    }

    @Test
    public void getAllListsContactsInEachSortOrder() {
        grant();
        String lady = create(Map.of("prefix", "Lady", "givenName", "Ada", "familyName", "Lovelace"));
        String charles = create(Map.of("givenName", "Charles", "familyName", "Babbage"));
        String bob = create(Map.of("givenName", "Bob", "familyName", "Zed"));
        // Sorting by given name gives Ada, Bob, Charles; by family name it gives Babbage,
        // Lovelace, Zed; none keeps creation order.
        assertEquals(ids(lady, bob, charles), call("getAll", Map.of("sortOrder", "givenName")));
        assertEquals(ids(charles, lady, bob), call("getAll", Map.of("sortOrder", "familyName")));
        assertEquals(ids(lady, charles, bob), call("getAll", Map.of("sortOrder", "none")));
        // The default order follows the full display name, where the Lady prefix puts Ada last
        // after Bob and Charles; a null options argument gives the same order.
        assertEquals(ids(bob, charles, lady), call("getAll", Map.of("sortOrder", "userDefault")));
        assertEquals(ids(bob, charles, lady), call("getAll", (Object) null));
    }

    /**
     * Builds the expected getAll result shape: one single-entry map with the id for each contact.
     */
    private static List<Map<String, String>> ids(String... ids) {
        List<Map<String, String>> contacts = new ArrayList<>();
        for (String id : ids) contacts.add(Map.of("id", id));
        return contacts;
    }
}
