package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public final class ListUtils {
    private ListUtils() {
    }

    public static Set copyOf(Set set) {
        return new LinkedHashSet(set);
    }
}
