package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** Sets of preference keys. */
public final class KeySets {
    /** Stands for every key: a migration of all the shared preferences' keys. */
    public static final Set<String> ALL = new LinkedHashSet<>();

    private KeySets() {
    }
}
