package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/** Maps from pairs, in their order. */
public final class MapBuilder {
    private MapBuilder() {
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
