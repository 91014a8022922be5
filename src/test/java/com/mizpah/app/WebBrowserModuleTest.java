/*
 * Drives the ExpoWebBrowser module through the app context's call entry point, inside a
 * MainActivity set up by Robolectric. The first test installs one browser package with
 * Console.installBrowser, whose returned list records the custom-tabs calls the module makes. It
 * then lists browsers, opens a URL, warms up, preloads a URL and cools down, in that order,
 * because each step depends on the session the earlier ones left. The second test runs with no
 * browser installed and expects coded errors. start must run before any call, because call goes
 * through host.
 */
package com.mizpah.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mizpah.app.console.Console;

import expo.modules.kotlin.exception.CodedException;
import expo.modules.webbrowser.BrowserProxyActivity;

import unnamed.AppContextHolder;
import unnamed.AwaitedPromise;
import unnamed.BrowserModule;
import unnamed.ServicePackageAction;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class WebBrowserModuleTest {
    private MainActivity activity;
    private AppContextHolder host;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // host is the application's app context, and every call reaches the module through it.
        host = ((MainApplication) activity.getApplication()).getAppContext();
    }

    private Object call(String function, Object... args) {
        // Arguments are passed by position, as a list, to the named function of the ExpoWebBrowser
        // module.
        return host.call("ExpoWebBrowser", function, Arrays.asList(args));
    }

    @Test
    public void listsOpensWarmsUpPreloadsAndCoolsDownTheInstalledBrowser() throws Exception {
        List<String> calls = Console.installBrowser(activity.getApplication(), "org.example.browser");
        Map<?, ?> browsers = (Map<?, ?>) call("getCustomTabsSupportingBrowsersAsync");
        // With one package installed, that package is both the only supporting browser and the
        // preferred one.
        assertEquals(List.of("org.example.browser"), browsers.get("browserPackages"));
        assertEquals("org.example.browser", browsers.get("preferredBrowserPackage"));

        // Opening resolves at once with type "opened", and the launch itself shows up as a started
        // activity. The toolbarColor "#123456" arrives as 0xff123456, which is the same hex value
        // with full alpha added.
        assertEquals(Map.of("type", "opened"), call("openBrowserAsync", "https://example.org", Map.of("toolbarColor", "#123456")));
        Intent proxy = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrowserProxyActivity.class.getName(), proxy.getComponent().getClassName());
        // The custom-tabs intent travels as a parcelable extra inside the intent for the proxy
        // activity.
        Intent tab = proxy.getParcelableExtra("expo.modules.webbrowser.EXTRA_CUSTOM_TABS_INTENT_DATA");
        assertEquals("https://example.org", tab.getDataString());
        assertEquals(0xff123456, tab.getIntExtra("android.support.customtabs.extra.TOOLBAR_COLOR", 0));

        // The (Object) cast makes the varargs array hold one null element instead of being null
        // itself. With a null package, warm-up resolves to the preferred browser.
        assertEquals(Map.of("servicePackage", "org.example.browser"), call("warmUpAsync", (Object) null));
        call("mayInitWithUrlAsync", "https://example.org/next", null);
        // Idling the main looper runs queued work before the recorded calls are compared, and the
        // expected order is warmup, newSession, then mayLaunchUrl.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("warmup", "newSession", "mayLaunchUrl https://example.org/next"), calls);
        // Cooling down a package that was never warmed up returns an empty map, while cooling down
        // the warmed-up package echoes its name.
        assertEquals(Collections.emptyMap(), call("coolDownAsync", "com.other.browser"));
        assertEquals(Map.of("servicePackage", "org.example.browser"), call("coolDownAsync", "org.example.browser"));
        // A second module attached to the same host runs action 0 with a null package. Once the
        // looper idles, a fourth recorded call, "warmup", follows the first three.
        BrowserModule module = new BrowserModule();
        module.attach$mizpah_app(host);
        AwaitedPromise promise = new AwaitedPromise();
        new ServicePackageAction(module, 0).invoke(new Object[] {null}, promise);
        assertEquals(Map.of("servicePackage", "org.example.browser"), promise.await());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("warmup", calls.get(3));
        AwaitedPromise unbound = new AwaitedPromise();
        // Action 1 with a null package also resolves to the preferred browser.
        new ServicePackageAction(module, 1).invoke(new Object[] {null}, unbound);
        assertEquals(Map.of("servicePackage", "org.example.browser"), unbound.await());
    }

    @Test
    public void withoutAMatchingBrowserOpeningAndWarmingUpFail() {
        // With no browser installed, openBrowserAsync finds no activity to handle the URL, and
        // warmUpAsync with a null package has no preferred package to use.
        CodedException noActivity = assertThrows(CodedException.class, () -> call("openBrowserAsync", "https://example.org", Map.of()));
        assertEquals("ERR_NO_MATCHING_ACTIVITY", noActivity.getCode());
        CodedException noPackage = assertThrows(CodedException.class, () -> call("warmUpAsync", (Object) null));
        assertEquals("ERR_NO_PREFERRED_PACKAGE_FOUND", noPackage.getCode());
    }
}
