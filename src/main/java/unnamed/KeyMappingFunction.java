package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Kind 0: a key is not one of the map's hidden keys; kind 1: the same for an entry's key. */
public final class KeyMappingFunction implements Function1 {
    public final MappedReadableMap map;
    public final int kind;

    public KeyMappingFunction(MappedReadableMap map, int kind) {
        this.map = map;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        Object key = kind == 0 ? item : ((Map.Entry) item).getKey();
        return !map.extras.contains(key);
    }
}
