package unnamed;

/** A change of a camera session's state. */
public class StateUpdate {
    public final SessionState state;

    public StateUpdate(SessionState state) {
        this.state = state;
    }
}
