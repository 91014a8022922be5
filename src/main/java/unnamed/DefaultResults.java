/*
 * Holds one shared, immutable empty map, and the private constructor stops instances.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** Fixed results. */
public final class DefaultResults {
    public static final Map EMPTY = Collections.emptyMap();

    private DefaultResults() {
    }
}
