package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Invariants {
    private Invariants() {
    }

    public static void noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
