/*
 * Drives the app on Robolectric as a line-based console. run() builds MainActivity, takes the
 * app's AppContextHolder and reads stdin one line at a time. A line is either a ':' command that
 * changes the simulated device through Robolectric shadows (permissions, clipboard, browsers,
 * network, lifecycle, activity results) or a Module.function(args) call passed to host.call. After
 * each line, every newly started activity is drained and printed, and the last one is kept so a
 * later ':result' can answer it. fromJson turns call arguments into Java lists and maps, and
 * toJson prints results.
 */
package com.mizpah.app.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Binder;
import android.os.Parcel;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.mizpah.app.MainActivity;
import com.mizpah.app.MainApplication;

import unnamed.AppContextHolder;
import expo.modules.kotlin.exception.CodedException;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Plays JavaScript's part: starts the app on Robolectric's device, reads one call per line such as
 * {@code DoNotDisturb.setEnabled(true)} (arguments in JSON), calls the registered module's function
 * and prints its result (a pending one when it comes), its coded error or the events modules send.
 * Lines starting with ':' do what the device's user does outside the app: {@code :grant <permission>},
 * {@code :grant notification-policy}, {@code :revoke <permission>} takes a permission back in the
 * settings, and {@code :result ok} or {@code :result canceled} leaves the screen the app opened last
 * with that result.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    /**
     * Group 1 is the module, group 2 the function, and group 3 the raw argument text. The greedy
     * .* runs to the last ')', so nested brackets stay in group 3. For example,
     * DoNotDisturb.setEnabled(true); gives DoNotDisturb, setEnabled and true, and the trailing ';'
     * and whitespace are optional.
     */
    private static final Pattern CALL = Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)\\s*;?");

    /**
     * Runs run() as a JUnit test because the Robolectric device only exists under its runner. The
     * exit status is 0 when the test succeeds, and 1 when it fails or an exception escapes run().
     */
    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Console.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Registers the contacts provider under the ContactsContract authority so that content
        // queries made by modules reach a provider inside the simulated device.
        Robolectric.setupContentProvider(com.android.providers.contacts.ContactsProvider2.class, android.provider.ContactsContract.AUTHORITY);
        // setup() moves the activity through create, start and resume, so MainApplication.onCreate
        // has already run and appContext is set before it is read below.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        Activity activity = screen.get();
        MainApplication app = (MainApplication) activity.getApplication();
        AppContextHolder host = app.getAppContext();
        // Every event a module sends is printed as "event <name> <json>". The lambda returns Unit
        // because it implements a Kotlin function type.
        host.setEventListener((name, body) -> {
            System.out.println("event " + name + " " + toJson(body));
            return kotlin.Unit.INSTANCE;
        });
        // Printed once the app is up, so a process driving the console knows it can start sending
        // lines.
        System.out.println("ready");
        // Kept across lines. While it is still null, a ':result' line skips its branch, fails the
        // CALL pattern and is reported as not a call.
        Intent lastStarted = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            Matcher call = CALL.matcher(line);
            try {
                // The continue also skips the started-activity drain and the flush for blank and
                // '#' lines.
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.equals(":grant notification-policy")) {
                    shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
                    System.out.println("granted notification-policy");
                } else if (line.startsWith(":install-browser ")) {
                    // substring(17) drops the 17 characters of ":install-browser ".
                    installBrowser(app, line.substring(17).trim());
                    System.out.println("installed browser " + line.substring(17).trim());
                } else if (line.startsWith(":copy ") || line.equals(":clear-clip")) {
                    ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
                    if (line.equals(":clear-clip")) clipboard.clearPrimaryClip();
                    else clipboard.setPrimaryClip(ClipData.newPlainText("copied", line.substring(6)));
                    System.out.println(line.equals(":clear-clip") ? "cleared clipboard" : "copied");
                } else if (line.equals(":background") || line.equals(":foreground")) {
                    // Background is pause then stop, and foreground is restart then resume.
                    // substring(1) prints either background or foreground.
                    if (line.equals(":background")) screen.pause().stop();
                    else screen.restart().resume();
                    System.out.println("app in " + line.substring(1));
                } else if (line.startsWith(":network ")) {
                    // ":network " is 9 characters. runToEndOfTasks then runs whatever the network
                    // callbacks posted to the main looper before "network ..." is printed.
                    switchNetwork(app, line.substring(9).trim());
                    shadowOf(Looper.getMainLooper()).runToEndOfTasks();
                    System.out.println("network " + line.substring(9).trim());
                } else if (line.startsWith(":result ") && lastStarted != null) {
                    System.out.println("left " + lastStarted.getAction() + " with " + line.substring(8).trim());
                    // A line ending in "ok" gives RESULT_OK, and anything else gives
                    // RESULT_CANCELED, with no data intent. MainActivity.onActivityResult passes
                    // it on to the app context. Output from handling the result appears after the
                    // "left" line.
                    shadowOf(activity).receiveResult(lastStarted, line.endsWith("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                } else if (line.startsWith(":grant ")) {
                    // substring(7) drops ":grant ".
                    shadowOf(app).grantPermissions(line.substring(7).trim());
                    System.out.println("granted " + line.substring(7).trim());
                } else if (line.startsWith(":revoke ")) {
                    // substring(8) drops ":revoke ", and denyPermissions withdraws the permission.
                    shadowOf(app).denyPermissions(line.substring(8).trim());
                    System.out.println("revoked " + line.substring(8).trim());
                } else if (call.matches()) {
                    // Wraps the argument text in brackets so it parses as a JSON array. For
                    // example, true becomes [true] and a list of one Boolean, while empty
                    // parentheses give an empty list. A parse error is caught below and printed
                    // with "!!".
                    List<Object> arguments = (List<Object>) fromJson(new JSONArray("[" + call.group(3) + "]"));
                    Object result = host.call(call.group(1), call.group(2), arguments);
                    // Runs the main-looper tasks the call posted before its result is printed.
                    shadowOf(Looper.getMainLooper()).idle();
                    // A future's value is printed whenever it completes, so it can appear after
                    // output from later lines. thenAccept prints nothing for a future that
                    // completes exceptionally.
                    if (result instanceof CompletableFuture) {
                        ((CompletableFuture<?>) result).thenAccept(value -> System.out.println("=> " + toJson(value)));
                    } else {
                        System.out.println("=> " + toJson(result));
                    }
                } else {
                    System.out.println("?? not a call: " + line);
                }
            } catch (CodedException e) {
                // CodedException is caught before the general handler so its code is printed. Any
                // other exception prints its toString.
                System.out.println("!! " + e.getCode() + ": " + e.getMessage());
            } catch (Exception e) {
                System.out.println("!! " + e);
            }
            // Takes intents from the activity's queue before the application's. Each one
            // overwrites lastStarted, so ':result' answers the last one drained.
            for (Intent started; (started = nextStarted(activity, app)) != null; ) {
                // Prints the action, or the component's class name for an intent that has no
                // action.
                System.out.println("started activity " + (started.getAction() != null ? started.getAction() : started.getComponent().getClassName()));
                lastStarted = started;
            }
            // Flushes after every line so a reader on a pipe sees each reply straight away.
            System.out.flush();
        }
    }

    /** Installs a browser that opens https links in Custom Tabs; its Custom Tabs service records and prints each call. */
    public static List<String> installBrowser(Application app, String pkg) {
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // The VIEW, BROWSABLE, https filter lets implicit https view intents resolve to this
        // package's activity.
        ComponentName activity = new ComponentName(pkg, pkg + ".BrowserActivity");
        IntentFilter view = new IntentFilter(Intent.ACTION_VIEW);
        view.addCategory(Intent.CATEGORY_BROWSABLE);
        view.addDataScheme("https");
        packages.addActivityIfNotPresent(activity);
        packages.addIntentFilterForActivity(activity, view);
        ComponentName service = new ComponentName(pkg, pkg + ".CustomTabsService");
        packages.addServiceIfNotPresent(service);
        // The Custom Tabs action filter on the service lets a lookup for Custom Tabs services find
        // this package.
        packages.addIntentFilterForService(service, new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        List<String> calls = new ArrayList<>();
        Binder binder = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // Code 1 is recorded as warmup. Code 3 reads a binder and then a string, and is
                // recorded as mayLaunchUrl with that string. Any other code is recorded as
                // newSession.
                String call = code == 1 ? "warmup" : "newSession";
                if (code == 3) {
                    data.readStrongBinder();
                    call = "mayLaunchUrl " + data.readString();
                }
                calls.add(call);
                System.out.println("browser " + pkg + ": " + call);
                // Every transaction writes int 1 to the reply and returns true, whatever its code.
                reply.writeInt(1);
                return true;
            }
        };
        Intent bind = new Intent("android.support.customtabs.action.CustomTabsService").setPackage(pkg);
        // Binding an intent with this action and package hands back the binder above. The returned
        // list is the same one the binder fills, so it grows as calls arrive.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, service, binder);
        return calls;
    }

    /** Makes wifi, cellular or no network the device's network, and tells the apps' network callbacks. */
    public static void switchNetwork(Application app, String kind) {
        ConnectivityManager manager = app.getSystemService(ConnectivityManager.class);
        // For "none", only the default network is marked inactive; the network info and
        // capabilities are left as they were.
        if (kind.equals("none")) {
            shadowOf(manager).setDefaultNetworkActive(false); // tells the callbacks that the network is lost
            return;
        }
        // Any kind other than "wifi", including "cellular" or a mistyped word, is set up as
        // mobile.
        boolean wifi = kind.equals("wifi");
        shadowOf(manager).setDefaultNetworkActive(true);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                wifi ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED));
        // The network is read after the info is set, so the capabilities below attach to this
        // network.
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(wifi ? NetworkCapabilities.TRANSPORT_WIFI : NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(network, capabilities);
        // Each registered callback gets onAvailable and then onCapabilitiesChanged, called
        // directly on the current thread.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(manager).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    /**
     * Each call consumes one intent, from the activity first and then from the application. It
     * returns null once both queues are empty.
     */
    private static Intent nextStarted(Activity activity, MainApplication app) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

    /**
     * Converts recursively. JSONArray becomes ArrayList, JSONObject becomes LinkedHashMap in the
     * order org.json returns its keys, and JSONObject.NULL becomes null. Numbers, booleans and
     * strings pass through unchanged, so [1, {"a": null}] becomes [1, {a=null}].
     */
    private static Object fromJson(Object value) throws Exception {
        if (value instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) value).length(); i++) list.add(fromJson(((JSONArray) value).get(i)));
            return list;
        }
        if (value instanceof JSONObject) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = ((JSONObject) value).keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, fromJson(((JSONObject) value).get(key)));
            }
            return map;
        }
        return value == JSONObject.NULL ? null : value;
    }

    /** JavaScript's view of a result: byte arrays arrive as Uint8Array, Unit as undefined. */
    static String toJson(Object value) {
        // A null and Kotlin's Unit both print as null.
        if (value == null || value == kotlin.Unit.INSTANCE) return "null";
        if (value instanceof String) return JSONObject.quote((String) value);
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // A length over 1 means an entry already follows "{", so a comma separator is
                // needed.
                if (out.length() > 1) out.append(", ");
                out.append(JSONObject.quote(String.valueOf(entry.getKey()))).append(": ").append(toJson(entry.getValue()));
            }
            return out.append("}").toString();
        }
        if (value instanceof Iterable || value.getClass().isArray()) {
            List<String> items = new ArrayList<>();
            // Bytes print unsigned, so -1 prints as 255. Other arrays, including primitive ones,
            // are read through reflection.
            if (value instanceof byte[]) for (byte b : (byte[]) value) items.add(String.valueOf(b & 0xff));
            else if (value instanceof Iterable) for (Object item : (Iterable<?>) value) items.add(toJson(item));
            else for (int i = 0; i < Array.getLength(value); i++) items.add(toJson(Array.get(value, i)));
            return "[" + String.join(", ", items) + "]";
        }
        // Numbers, booleans and any other object print their String.valueOf form, unquoted, so 3
        // prints as 3.
        return String.valueOf(value);
    }
}
