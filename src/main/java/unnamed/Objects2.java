package unnamed;

import java.util.Objects;

/** Null-safe comparisons. */
public final class Objects2 {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
