/*
 * A key-value store for the analytics client: a HashMap, mirrored to SharedPreferences when they
 * are given. The constructor loads everything already persisted; get and put work on the map, and
 * put and clearExcept also write through with apply, which saves in the background. Every method
 * is synchronized on the instance, the same monitor that AnalyticsClient.anonymousId locks.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The analytics client's stored values. With preferences they outlive the client (booleans as
 * booleans, other values as text); without, they live in memory.
 */
public final class AnalyticsStorage {
    private final SharedPreferences preferences;
    private final Map<String, Object> values = new HashMap<>();

    public AnalyticsStorage(SharedPreferences preferences) {
        this.preferences = preferences;
        if (preferences != null) {
            values.putAll(preferences.getAll());
        }
    }

    public synchronized Object get(String key, Object fallback) {
        Object value = values.get(key);
        // A key stored with null reads back as the fallback.
        return value != null ? value : fallback;
    }

    public synchronized void put(String key, Object value) {
        values.put(key, value);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                // Non-Booleans persist as text, so an Integer 5 reads back as the String "5" after
                // a restart, and null becomes "null".
                editor.putString(key, String.valueOf(value));
            }
            editor.apply();
        }
    }

    public synchronized void clearExcept(List<String> keptKeys) {
        values.keySet().retainAll(keptKeys);
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            // Removal goes by the preferences' own key set, so persisted keys missing from the map
            // are cleared as well.
            for (String key : preferences.getAll().keySet()) {
                if (!keptKeys.contains(key)) {
                    editor.remove(key);
                }
            }
            editor.apply();
        }
    }
}
