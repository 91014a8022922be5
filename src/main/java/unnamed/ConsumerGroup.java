package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Consumers that each get every value handed to the group. */
public class ConsumerGroup {
    public final List<GroupMember> members = new CopyOnWriteArrayList<>();
}
