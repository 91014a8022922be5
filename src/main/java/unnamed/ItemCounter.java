package unnamed;

/** Counts the items of a group. */
public interface ItemCounter {
    int getCount(Object items);
}
