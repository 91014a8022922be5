package unnamed;

import java.util.Objects;

/** Null-safe comparisons. */
public final class NullSafety {
    private NullSafety() {
    }

    /** True when both are null or equal. */
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
