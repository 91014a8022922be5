/*
 * Keeps the map it is given and returns that same map from asMap, so later changes to the map show
 * through the snapshot.
 */
package unnamed;

import java.util.Map;

/** The preferences stored, by key. */
public class PreferenceSnapshot {
    private final Map<PreferenceKey, Object> values;

    public PreferenceSnapshot(Map<PreferenceKey, Object> values) {
        this.values = values;
    }

    public Map<PreferenceKey, Object> asMap() {
        return values;
    }
}
