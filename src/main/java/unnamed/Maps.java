/*
 * Builds a mutable HashMap holding exactly one key and value pair.
 */
package unnamed;

import java.util.HashMap;

public final class Maps {
    private Maps() {
    }

    public static HashMap mapOf(Object key, Object value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}
