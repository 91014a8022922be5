package unnamed;

import kotlin.ResultKt;

/** Checks of a resumed result. */
public final class ResultChecks {
    private ResultChecks() {
    }

    /** Throws the failure a continuation was resumed with; does nothing for a value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }
}
