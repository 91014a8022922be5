package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the analytics SDK is enabled in this process. */
public final class PostHogState {
    public static final AtomicBoolean enabled = new AtomicBoolean(true);

    private PostHogState() {
    }
}
