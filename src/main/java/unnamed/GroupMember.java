package unnamed;

/** A member of a ConsumerGroup. */
public interface GroupMember {
    void accept(Object value);
}
