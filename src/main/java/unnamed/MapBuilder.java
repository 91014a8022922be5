package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

/** Map helpers. */
public final class MapBuilder {
    private MapBuilder() {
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
