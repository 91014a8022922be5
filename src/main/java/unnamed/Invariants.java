package unnamed;

import java.util.NoSuchElementException;

/** Reached only when no element is left. */
public final class Invariants {
    public static void ensureNotReached() {
        throw new NoSuchElementException();
    }

    private Invariants() {
    }
}
