/*
 * Robolectric tests for small platform helpers: a network tracker fed by connectivity callbacks, a
 * connectivity monitor that reports on the main thread, a parcel round trip for session data, a
 * socket watchdog that closes the socket on timeout, and WebSocket origin derivation. Each test
 * builds the helper directly, drives it through its callbacks or public fields, and checks the
 * state left behind. Wherever work is posted to the main looper, the test idles that looper by
 * hand before asserting.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PlatformHelpersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * One fake Network instance is passed to every callback in these tests, so callbacks can be
     * compared against the same object.
     */
    private final Network network = ShadowNetwork.newInstance(7);

    @Test
    public void analyticsNetworkStatusFollowsItsCurrentCallbackOnly() {
        NetworkStateTracker tracker = new NetworkStateTracker(context.getSystemService(ConnectivityManager.class));
        List<String> told = new ArrayList<>();
        tracker.listeners.add(() -> told.add("available"));
        // A callback built separately with selector 1 on the same tracker leaves connected null,
        // so only the callback the tracker itself holds changes its state.
        new ConnectivityCallback(1, tracker).onAvailable(network);
        assertNull(tracker.connected);
        tracker.callback.onAvailable(network);
        // Only the Wi-Fi transport is added, so the capability map must show wifi true and
        // cellular false, and the listener is told exactly once.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        tracker.callback.onCapabilitiesChanged(network, capabilities);
        assertEquals(true, tracker.connected);
        assertEquals(List.of("available"), told);
        assertEquals(true, tracker.capabilities.get("$network_wifi"));
        assertEquals(false, tracker.capabilities.get("$network_cellular"));
        // Losing the network sets connected to false and empties the capability map rather than
        // leaving stale transport flags behind.
        tracker.callback.onLost(network);
        assertEquals(false, tracker.connected);
        assertTrue(tracker.capabilities.isEmpty());
    }

    @Test
    public void imageLoaderMonitorLearnsAvailabilityOnTheMainThread() {
        // onAvailable and onLost are posted to the main looper, so nothing is recorded until it
        // idles, and the two idles deliver true and then false in order.
        ConnectivityMonitor monitor = new ConnectivityMonitor();
        List<Object> changes = new ArrayList<>();
        monitor.listeners.add(connected -> changes.add(connected));
        ConnectivityCallback callback = new ConnectivityCallback(2, monitor);
        callback.onAvailable(network);
        assertEquals(List.of(), changes);
        shadowOf(Looper.getMainLooper()).idle();
        callback.onLost(network);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true, false), changes);
    }

    @Test
    public void sessionInfoComesBackThroughItsCreator() {
        SessionInfo info = new SessionInfo();
        info.identifier = "id";
        info.token = "confirmed";
        info.primary = new ParcelableValue();
        info.primary.rawValue = "20270104T090000Z";
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        SessionInfo read = SessionInfo.CREATOR.createFromParcel(parcel);
        assertEquals(List.of("id", "confirmed", "20270104T090000Z"), List.of(read.identifier, read.token, read.primary.rawValue));
        assertNull(read.secondary);
        // The secondary value was never set and reads back as null, and the final check shows the
        // creator consumed every written byte, so writer and reader agree on field order and
        // count.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void socketTimeoutClosesTheSocketAndWrapsTheFailure() throws Exception {
        Socket socket = new Socket();
        SocketTimeoutHandler handler = new SocketTimeoutHandler(socket);
        IOException failure = new IOException("read failed");
        // With a long timeout and a prompt exit, the original failure is returned untouched and
        // the socket stays open.
        handler.enter(10_000);
        assertSame(failure, handler.exit(failure));
        assertFalse(socket.isClosed());
        // A 10 ms timeout lets the watchdog fire, and the loop polls for the close for up to about
        // 200 times 10 ms, two seconds.
        handler.enter(10);
        for (int i = 0; i < 200 && !socket.isClosed(); i++) {
            Thread.sleep(10);
        }
        // Exiting after the watchdog fired wraps the failure in a SocketTimeoutException with
        // message timeout and the original failure as its cause.
        IOException timeout = handler.exit(failure);
        assertTrue(socket.isClosed());
        assertTrue(timeout instanceof SocketTimeoutException);
        assertEquals("timeout", timeout.getMessage());
        assertSame(failure, timeout.getCause());
    }

    @Test
    public void webSocketDefaultOriginMapsTheSchemeAndKeepsAGivenPort() {
        OriginHelper helper = new OriginHelper();
        // wss maps to https and ws to http, an explicit port such as 8443 is kept, and the path is
        // dropped; an https URL keeps its scheme and loses only its path.
        assertEquals("https://chat.example.org:8443", OriginHelper.toOrigin(helper, "wss://chat.example.org:8443/socket"));
        assertEquals("http://chat.example.org", OriginHelper.toOrigin(helper, "ws://chat.example.org/socket"));
        assertEquals("https://chat.example.org", OriginHelper.toOrigin(helper, "https://chat.example.org/a"));
    }
}
