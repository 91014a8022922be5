package unnamed;

import java.util.Collections;
import java.util.List;

/** One-element lists. */
public final class SingletonLists {
    private SingletonLists() {
    }

    public static <T> List<T> of(T item) {
        return Collections.singletonList(item);
    }
}
