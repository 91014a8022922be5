package unnamed;

/** A state a camera session reaches. */
public class SessionState {
    public final String name;

    public SessionState(String name) {
        this.name = name;
    }
}
