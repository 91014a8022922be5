package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import java.util.List;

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

    /** A map of the pairs' firsts to their seconds, in order; a later pair replaces an earlier one. */
    public static Map toMap(List<Pair> pairs) {
        Map map = new LinkedHashMap();
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
