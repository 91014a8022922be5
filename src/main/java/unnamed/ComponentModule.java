package unnamed;

import java.util.HashMap;
import java.util.Map;

/** A component: the factories of its numbered bindings. */
public final class ComponentModule {
    public final Map<Integer, Provider> factories = new HashMap<>();

    /** Creates a new instance of binding {@code id}. */
    public Object create(int id) {
        Provider factory = factories.get(id);
        if (factory == null) {
            throw new IllegalArgumentException("No binding " + id);
        }
        return factory.get();
    }
}
