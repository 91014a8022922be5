package unnamed;

import kotlin.jvm.functions.Function1;

/** A processing queue whose items, when pruned, are the ones buffered and those still in its channel. */
public class PruningQueue {
    public final ItemDeque buffer = new ItemDeque();
    public final ChannelImpl channel = new ChannelImpl();
    public final Function1 onPrune;

    public PruningQueue(Function1 onPrune) {
        this.onPrune = onPrune;
    }
}
