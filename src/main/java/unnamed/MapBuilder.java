package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Maps built from pairs. */
public final class MapBuilder {
    private MapBuilder() {
    }

    /** A map of the pairs, in their order. */
    public static Map of(Pair[] pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }

    public static Map fromPairs(Pair[] pairs) {
        return java.util.Collections.unmodifiableMap(mutableFromPairs(pairs));
    }

    public static Map mutableFromPairs(Pair[] pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
