package unnamed;

/**
 * A gesture handler: its tag, state, the pointers it tracks (by slot, -1 for none), whether it is
 * waiting for others, and the relations registry it consults.
 */
public class TouchHandler {
    public final int tag;
    public int state;
    public boolean isAwaiting;
    public int[] pointerIds = {-1, -1, -1, -1};
    public InteractionRegistry interactions;

    public TouchHandler(int tag) {
        this.tag = tag;
    }

    public boolean recognizesWith(TouchHandler other) {
        return interactions != null && InteractionRegistry.lists(interactions.simultaneousRelations, tag, other.tag);
    }

    public boolean isCancelledBy(TouchHandler other) {
        return interactions != null && InteractionRegistry.lists(interactions.cancelRelations, tag, other.tag);
    }

    /** Whether other must wait for this handler to fail: this one blocks it. */
    public boolean requiresWaitFor(TouchHandler other) {
        return interactions != null && InteractionRegistry.lists(interactions.blockingRelations, tag, other.tag);
    }
}
