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

    /** A copy of list without its first count elements. */
    public static List drop(List list, int count) {
        return new ArrayList(list.subList(Math.min(count, list.size()), list.size()));
    }

    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Pairs of the elements at the same index, as many as the shorter list has. */
    public static List zip(List first, List second) {
        List pairs = new ArrayList();
        for (int i = 0; i < Math.min(first.size(), second.size()); i++) {
            pairs.add(new kotlin.Pair(first.get(i), second.get(i)));
        }
        return pairs;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }
}
