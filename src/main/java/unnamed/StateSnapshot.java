package unnamed;

import java.util.List;

/** Three lists of entries, each with the ids of its entries. */
public class StateSnapshot {
    public List firstEntries;
    public List secondEntries;
    public List thirdEntries;
    public int[] firstIds;
    public int[] secondIds;
    public int[] thirdIds;
}
