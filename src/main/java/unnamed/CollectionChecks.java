package unnamed;

import java.util.Objects;

/** Membership checks over any iterable. */
public final class CollectionChecks {
    public static boolean contains(Iterable elements, Object element) {
        for (Object candidate : elements) {
            if (Objects.equals(candidate, element)) {
                return true;
            }
        }
        return false;
    }
}
