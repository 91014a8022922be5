/*
 * Map whose entry set is always empty, so AbstractMap reports size zero and every get returns
 * null.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

/** The shared empty map (Kotlin's EmptyMap). */
public final class EmptyMarker extends AbstractMap {
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public Set entrySet() {
        return Collections.emptySet();
    }
}
