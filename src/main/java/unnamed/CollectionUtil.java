/*
 * Returns a read-only snapshot, so later changes to the source map don't show through it.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class CollectionUtil {
    private CollectionUtil() {
    }

    public static Map immutableCopy(Map map) {
        return Collections.unmodifiableMap(new HashMap(map));
    }
}
