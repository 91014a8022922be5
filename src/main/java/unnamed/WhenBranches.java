package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** A when over a sealed set met a value it doesn't list. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
