package com.mizpah.app.console;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
 * {@code :grant notification-policy}, and {@code :result ok} or {@code :result canceled} to leave
 * the screen the app opened last with that result.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    private static final Pattern CALL = Pattern.compile("(\\w+)\\.(\\w+)\\((.*)\\)\\s*;?");

    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Console.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        Robolectric.setupContentProvider(com.android.providers.contacts.ContactsProvider2.class, android.provider.ContactsContract.AUTHORITY);
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainApplication app = (MainApplication) activity.getApplication();
        AppContextHolder host = app.getAppContext();
        host.setEventListener((name, body) -> {
            System.out.println("event " + name + " " + toJson(body));
            return kotlin.Unit.INSTANCE;
        });
        System.out.println("ready");
        Intent lastStarted = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            Matcher call = CALL.matcher(line);
            try {
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.equals(":grant notification-policy")) {
                    shadowOf(app.getSystemService(NotificationManager.class)).setNotificationPolicyAccessGranted(true);
                    System.out.println("granted notification-policy");
                } else if (line.startsWith(":result ") && lastStarted != null) {
                    System.out.println("left " + lastStarted.getAction() + " with " + line.substring(8).trim());
                    shadowOf(activity).receiveResult(lastStarted, line.endsWith("ok") ? Activity.RESULT_OK : Activity.RESULT_CANCELED, null);
                } else if (line.startsWith(":grant ")) {
                    shadowOf(app).grantPermissions(line.substring(7).trim());
                    System.out.println("granted " + line.substring(7).trim());
                } else if (call.matches()) {
                    List<Object> arguments = (List<Object>) fromJson(new JSONArray("[" + call.group(3) + "]"));
                    Object result = host.call(call.group(1), call.group(2), arguments);
                    shadowOf(Looper.getMainLooper()).idle();
                    if (result instanceof CompletableFuture) {
                        ((CompletableFuture<?>) result).thenAccept(value -> System.out.println("=> " + toJson(value)));
                    } else {
                        System.out.println("=> " + toJson(result));
                    }
                } else {
                    System.out.println("?? not a call: " + line);
                }
            } catch (CodedException e) {
                System.out.println("!! " + e.getCode() + ": " + e.getMessage());
            } catch (Exception e) {
                System.out.println("!! " + e);
            }
            for (Intent started; (started = nextStarted(activity, app)) != null; ) {
                System.out.println("started activity " + started.getAction());
                lastStarted = started;
            }
            System.out.flush();
        }
    }

    private static Intent nextStarted(Activity activity, MainApplication app) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent != null ? intent : shadowOf(app).getNextStartedActivity();
    }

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
        if (value == null || value == kotlin.Unit.INSTANCE) return "null";
        if (value instanceof String) return JSONObject.quote((String) value);
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (out.length() > 1) out.append(", ");
                out.append(JSONObject.quote(String.valueOf(entry.getKey()))).append(": ").append(toJson(entry.getValue()));
            }
            return out.append("}").toString();
        }
        if (value instanceof Iterable || value.getClass().isArray()) {
            List<String> items = new ArrayList<>();
            if (value instanceof byte[]) for (byte b : (byte[]) value) items.add(String.valueOf(b & 0xff));
            else if (value instanceof Iterable) for (Object item : (Iterable<?>) value) items.add(toJson(item));
            else for (int i = 0; i < Array.getLength(value); i++) items.add(toJson(Array.get(value, i)));
            return "[" + String.join(", ", items) + "]";
        }
        return String.valueOf(value);
    }
}
