/*
 * A task continuation that ignores the finished task and calls the host's l method with attempt
 * plus one, so each retry passes on a count one higher.
 */
package unnamed;

import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.internal.bolts.Continuation;
import com.facebook.react.runtime.internal.bolts.Task;

public final class HostCallback implements Continuation {
    public final ReactHostImpl host;
    public final int attempt;

    public HostCallback(ReactHostImpl host, int attempt) {
        this.host = host;
        this.attempt = attempt;
    }

    @Override // com.facebook.react.runtime.internal.bolts.Continuation
    public final Object then(Task task) {
        int next = this.attempt + 1;
        return this.host.l(next);
    }
}
