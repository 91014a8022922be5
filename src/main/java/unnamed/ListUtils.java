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
