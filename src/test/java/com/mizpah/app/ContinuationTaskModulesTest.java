/*
 * Calls several native modules through the same host path the app uses. The tests cover contact
 * checks and deletion, switching app-icon aliases, resumable downloads from a local HTTP server,
 * file handles with MD5 digests, and haptic feedback. The start method registers the contacts
 * provider and builds a fresh activity. The call helper routes to any module by name. The
 * failureCode helper turns an expected CodedException into its code string. A TemporaryFolder rule
 * gives each test its own files.
 */
package com.mizpah.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Vibrator;
import android.provider.ContactsContract;
import android.view.HapticFeedbackConstants;
import android.view.View;

import com.android.providers.contacts.ContactsProvider2;
import com.sun.net.httpserver.HttpServer;

import expo.modules.kotlin.exception.CodedException;

import unnamed.AppContextHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/** The jobs ContinuationTask's bodies do for the contacts, app-icon, file-system and haptics modules, through the host. */
@RunWith(RobolectricTestRunner.class)
public class ContinuationTaskModulesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private MainActivity activity;
    private AppContextHolder host;

    @Before
    public void start() {
        Robolectric.setupContentProvider(ContactsProvider2.class, ContactsContract.AUTHORITY);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = ((MainApplication) activity.getApplication()).getAppContext();
    }

    private Object call(String module, String function, Object... args) {
        return host.call(module, function, Arrays.asList(args));
    }

    /**
     * Returns the code of the thrown CodedException; the AssertionError is raised outside the try,
     * so a call that succeeds is reported rather than caught.
     */
    private String failureCode(String module, String function, Object... args) {
        try {
            call(module, function, args);
        } catch (Exception e) {
            return ((CodedException) e).getCode();
        }
        throw new AssertionError(function + " didn't fail");
    }

    private void grant(String... permissions) {
        shadowOf(activity.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void hasContactsAndDeleteFollowTheDevicesContacts() {
        // With nothing granted, even the read-only existence check fails with the
        // missing-permissions code.
        assertEquals("ERR_MISSING_PERMISSIONS", failureCode("ExpoContacts", "hasContactsAsync"));
        grant(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        assertEquals(false, call("ExpoContacts", "hasContactsAsync"));
        String ada = (String) ((Map<?, ?>) call("ExpoContactsNext", "create", Map.of("givenName", "Ada"))).get("id");
        String bob = (String) ((Map<?, ?>) call("ExpoContactsNext", "create", Map.of("givenName", "Bob"))).get("id");
        assertEquals(true, call("ExpoContacts", "hasContactsAsync"));

        // After delete, the contact's raw-contact rows are checked directly through the content
        // resolver, so a contact hidden only from getAll would still fail the test.
        call("ExpoContactsNext", "delete", ada);
        assertEquals(List.of(Map.of("id", bob)), call("ExpoContactsNext", "getAll", (Object) null));
        try (Cursor rows = activity.getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, null,
                "contact_id = ?", new String[]{ada}, null)) {
            assertEquals(0, rows.getCount());
        }
        // Deleting the same id a second time reports not-found.
        assertEquals("ERR_CONTACT_NOT_FOUND", failureCode("ExpoContactsNext", "delete", ada));
        // Revoking only the write permission is enough to block delete, even though the read
        // permission stays granted.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.WRITE_CONTACTS);
        assertEquals("ERR_MISSING_PERMISSIONS", failureCode("ExpoContactsNext", "delete", bob));
        grant(Manifest.permission.WRITE_CONTACTS);
        call("ExpoContactsNext", "delete", bob);
        assertEquals(false, call("ExpoContacts", "hasContactsAsync"));
    }

    /**
     * Reads the enabled state of the activity alias whose class name is MainActivity plus the
     * given suffix.
     */
    private int enabled(String alias) {
        return activity.getPackageManager().getComponentEnabledSetting(new ComponentName(activity, "com.mizpah.app.MainActivity" + alias));
    }

    @Test
    public void appIconEnablesOnlyTheChosenAlias() {
        // setAppIcon returns the chosen name and leaves exactly one of the three aliases enabled.
        assertEquals("Dark", call("ExpoAppIcon", "setAppIcon", "Dark"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabled("Dark"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabled("Default"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabled("Light"));

        // An unknown name such as Sepia leaves the previously chosen Dark alias enabled.
        call("ExpoAppIcon", "setAppIcon", "Sepia");
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabled("Dark"));

        // Choosing Default returns null, yet it still enables Default and disables Dark.
        assertNull(call("ExpoAppIcon", "setAppIcon", "Default"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_ENABLED, enabled("Default"));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED, enabled("Dark"));
    }

    @Test
    public void downloadWritesThenResumesByAppending() throws Exception {
        byte[] content = "0123456789abcdefghij".getBytes(StandardCharsets.US_ASCII);
        // Port 0 lets the system pick a free port, which is read back when building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/file", exchange -> {
            String range = exchange.getRequestHeaders().getFirst("Range");
            // Stripping every non-digit turns a header such as bytes=7- into 7, which is the
            // offset the body starts from; without a Range header the whole content is sent with
            // status 200.
            int from = range == null ? 0 : Integer.parseInt(range.replaceAll("\\D", ""));
            exchange.getResponseHeaders().add("X-Part", String.valueOf(from));
            exchange.sendResponseHeaders(range == null ? 200 : 206, content.length - from);
            try (OutputStream body = exchange.getResponseBody()) {
                body.write(content, from, content.length - from);
            }
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/file";
            File whole = new File(folder.getRoot(), "whole.txt");
            // The arguments are the URL, the target file URI, an options map and resume data; null
            // resume data starts a fresh download.
            Map<?, ?> result = (Map<?, ?>) call("ExponentFileSystem", "downloadResumableStartAsync", url, "file://" + whole, Map.of(), null);
            assertEquals(200, result.get("status"));
            assertEquals("file://" + whole, result.get("uri"));
            // The lookup uses X-part because the JDK server's Headers class normalizes names to an
            // upper-case first letter and lower-case rest before sending.
            assertEquals("0", ((Map<?, ?>) result.get("headers")).get("X-part"));
            assertNull(result.get("md5"));
            assertEquals("0123456789abcdefghij", Files.readString(whole.toPath()));
            // Each entry in /proc/self/fd links to a file this process has open; no entry may
            // point at the downloaded file, so the module must have closed it.
            try (Stream<Path> descriptors = Files.list(Path.of("/proc/self/fd"))) {
                String path = whole.getCanonicalPath();
                assertTrue(descriptors.noneMatch(fd -> {
                    try {
                        return path.equals(Files.readSymbolicLink(fd).toString());
                    } catch (IOException gone) {
                        return false;
                    }
                }));
            }

            File part = new File(folder.getRoot(), "part.txt");
            Files.writeString(part.toPath(), "0123456");
            // The part file already holds 7 bytes, and resume data of 7 makes the server answer
            // 206 with the rest, which is appended to give the full 20 characters.
            result = (Map<?, ?>) call("ExponentFileSystem", "downloadResumableStartAsync", url, "file://" + part, Map.of("md5", true), "7");
            assertEquals(206, result.get("status"));
            assertEquals("0123456789abcdefghij", Files.readString(part.toPath()));
            // The returned MD5 equals the digest of the complete file, so it covers the appended
            // whole and not only the newly fetched bytes.
            assertEquals(call("FileSystem", "digest", "file://" + whole, "MD5"), result.get("md5"));
        } finally {
            server.stop(0);
        }
        // Nothing is expected to listen on port 1, so the connection fails and the error carries
        // the FileSystemLegacy code.
        assertEquals("FileSystemLegacy", failureCode("ExponentFileSystem", "downloadResumableStartAsync",
                "http://127.0.0.1:1/file", "file://" + folder.getRoot() + "/none", Map.of(), null));
    }

    @Test
    public void fileHandleWritesAndDigestHashesTheFile() throws Exception {
        String uri = "file://" + new File(folder.getRoot(), "notes.txt");
        // The handle returned by open is an opaque value that is passed back for each write and
        // for close.
        Object handle = call("FileSystem", "open", uri);
        call("FileSystem", "writeBytes", handle, List.of(104, 105, 33));
        call("FileSystem", "close", handle);
        // digest reads the file by URI and returns lowercase hex.
        assertEquals("aff97160474a056e838c1f721af01edf", call("FileSystem", "digest", uri, "MD5"));
    }

    @Test
    public void hapticsGiveViewFeedbackAndVibrate() {
        // confirm is checked as view haptic feedback on the content view, while impactAsync is
        // checked through the vibrator shadow.
        call("ExpoHaptics", "performHapticsAsync", "confirm");
        assertEquals(HapticFeedbackConstants.CONFIRM, shadowOf((View) activity.findViewById(android.R.id.content)).lastHapticFeedbackPerformed());
        call("ExpoHaptics", "impactAsync", "heavy");
        assertTrue(shadowOf(activity.getSystemService(Vibrator.class)).isVibrating());
    }
}
