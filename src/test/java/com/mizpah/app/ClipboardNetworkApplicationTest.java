/*
 * Starts the main activity for each test and records every event the app context emits as its
 * name, a space and its body. It then checks when clipboard changes are reported, how network
 * changes are timed on the main looper, and the application module's install times and referrer.
 */
package com.mizpah.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.mizpah.app.console.Console;

import expo.modules.kotlin.exception.CodedException;

import unnamed.AppContextHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ClipboardNetworkApplicationTest {
    private ActivityController<MainActivity> screen;
    private MainApplication app;
    private AppContextHolder host;
    private final List<String> events = new ArrayList<>();

    @Before
    public void start() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        app = (MainApplication) screen.get().getApplication();
        host = app.getAppContext();
        // The listener is a Kotlin function, so it must return Unit.
        host.setEventListener((name, body) -> {
            events.add(name + " " + body);
            return kotlin.Unit.INSTANCE;
        });
    }

    @Test
    public void clipChangesReachJavaScriptOnlyInTheForegroundAndUntilDestroyed() {
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // Only this change is reported: the one while paused, the clear after resume and the one
        // after destroy add nothing, and the html clip is reported by content type, not by its
        // text.
        clipboard.setPrimaryClip(ClipData.newHtmlText("copied", "hi", "<b>hi</b>"));
        screen.pause();
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "in background"));
        screen.resume();
        clipboard.clearPrimaryClip();
        host.destroy();
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", "after destroy"));
        assertEquals(List.of("onClipboardChanged {contentTypes=[html]}"), events);
    }

    @Test
    public void networkChangesAreDebouncedAndALossIsSentAtOnce() {
        Console.switchNetwork(app, "wifi");
        // 200 ms of idle main looper is not enough for the wifi change to be sent, while 300 ms in
        // total is.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(List.of(), events);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(List.of("onNetworkStateChanged {type=WIFI, isConnected=true, isInternetReachable=true}"), events);
        Console.switchNetwork(app, "none");
        // idle runs only the tasks due now, so this shows a loss is sent without the delay.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("onNetworkStateChanged {type=NONE, isConnected=false, isInternetReachable=false}", events.get(1));
    }

    @Test
    public void applicationTimesComeFromThePackageManagerAndTheReferrerIsUnavailable() {
        // The package manager reports this mutable info, so the times set here come back from the
        // module calls as doubles.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.firstInstallTime = 1000;
        info.lastUpdateTime = 2000;
        assertEquals(1000.0, host.call("ExpoApplication", "getInstallationTimeAsync", List.of()));
        assertEquals(2000.0, host.call("ExpoApplication", "getLastUpdateTimeAsync", List.of()));
        // The referrer call throws instead of returning a value, and its code names the failure.
        CodedException referrer = assertThrows(CodedException.class, () -> host.call("ExpoApplication", "getInstallReferrerAsync", List.of()));
        assertEquals("ERR_APPLICATION_INSTALL_REFERRER_UNAVAILABLE", referrer.getCode());
    }
}
