package unnamed;

/** A call that blocks its thread until it returns. */
public interface BlockingCall {
    Object invoke();
}
