package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list of the collection's elements, in its iteration order. */
    public static List toList(Collection collection) {
        return new ArrayList(collection);
    }
}
