package unnamed;

/** A state a camera session reaches. */
public class SessionState {
}
