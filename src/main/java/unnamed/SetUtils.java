package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetUtils {
    private SetUtils() {
    }

    /** The elements of b that are not in a. */
    public static Set combine(Set a, Set b) {
        Set result = new LinkedHashSet(b);
        result.removeAll(a);
        return result;
    }
}
