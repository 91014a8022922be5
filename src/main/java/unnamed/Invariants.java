package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

/** Reached only when no element is left. */
public final class Invariants {
    public static void ensureNotReached() {
        throw new NoSuchElementException();
    }

    private Invariants() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
