package unnamed;

import java.util.HashMap;

/** Values by string key. */
public final class KeyedMap extends HashMap<String, Object> {
}
