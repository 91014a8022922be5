package unnamed;

/** Takes the value of an event. */
public interface ValueConsumer {
    void accept(Object value);
}
