package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.internal.bolts.Continuation;
import com.facebook.react.runtime.internal.bolts.Task;

import java.util.concurrent.atomic.AtomicInteger;

public final class HostCallback implements Continuation {
    public final ReactHostImpl host;
    public final int frameIndex;

    public HostCallback(ReactHostImpl reactHostImpl, int i) {
        this.host = reactHostImpl;
        this.frameIndex = i;
    }

    @Override // com.facebook.react.runtime.internal.bolts.Continuation
    public final Object then(Task task) {
        AtomicInteger counter = ReactHostImpl.y;
        int next = this.frameIndex + 1;
        return this.host.l(next);
    }
}
