package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;

/** The description used when no match pattern is given. */
public final class MatchDescriber {
    public static final Lazy<Object> lazyDefaultText = LazyKt.lazy(() -> PostHogModule.describeMatch(null));

    private MatchDescriber() {
    }
}
