package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Helpers on mutable lists. */
public final class MutableLists {
    private MutableLists() {
    }

    /** Removes the items the predicate holds for; true if any went. */
    public static boolean removeAll(List list, Function1 predicate) {
        return list.removeIf(item -> (Boolean) predicate.invoke(item));
    }
}
