package unnamed;

import com.facebook.react.runtime.ReactHostImpl;

import java.util.concurrent.atomic.AtomicInteger;

public final class HostCallback implements TaskContinuation {
    public final ReactHostImpl host;
    public final int frameIndex;

    public HostCallback(ReactHostImpl reactHostImpl, int i) {
        this.host = reactHostImpl;
        this.frameIndex = i;
    }

    @Override // unnamed.TaskContinuation
    public final Object then(PendingTask task) {
        AtomicInteger counter = ReactHostImpl.y;
        int next = this.frameIndex + 1;
        return this.host.l(next);
    }
}
