package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Reports states the code never expects. */
public final class ErrorReporter {
    public static void throwUnexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
