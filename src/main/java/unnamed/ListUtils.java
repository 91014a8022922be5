package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.NoSuchElementException;

/** List helpers. */
public final class ListUtils {
    private ListUtils() {
    }

    /** A new list of the elements, in their iteration order. */
    public static List toList(Iterable elements) {
        List list = new ArrayList();
        for (Object element : elements) {
            list.add(element);
        }
        return list;
    }

    /** A copy of list without its first count elements. */
    public static List drop(List list, int count) {
        return new ArrayList(list.subList(Math.min(count, list.size()), list.size()));
    }

    /** A new list of the function's value for each element. */
    public static List map(List list, kotlin.jvm.functions.Function1 function) {
        List mapped = new ArrayList(list.size());
        for (Object element : list) {
            mapped.add(function.invoke(element));
        }
        return mapped;
    }

    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static Set copyOf(Set set) {
        return new LinkedHashSet(set);
    }

    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }
}
