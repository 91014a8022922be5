/*
 * Turns a Kotlin Pair into a one-entry immutable map keyed by its first value.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.Pair;

/** Maps of one entry. */
public final class SingleEntryMaps {
    private SingleEntryMaps() {
    }

    public static Map ofSingle(Pair pair) {
        return Collections.singletonMap(pair.getFirst(), pair.getSecond());
    }
}
