package unnamed;

import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Computes a value once for each key and gives the same value after. */
public final class PackageResolver implements Function1<Object, Object> {
    private final Function1 compute;
    private final Map<Object, Object> values = new HashMap<>();

    public PackageResolver(Function1 compute) {
        this.compute = compute;
    }

    @Override
    public synchronized Object invoke(Object key) {
        Object value = values.get(key);
        if (value == null) {
            value = compute.invoke(key);
            values.put(key, value);
        }
        return value;
    }
}
