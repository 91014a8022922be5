package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The relations JavaScript set between gesture handlers, by handler tag: which handlers each one
 * waits for, recognizes together with, and is cancelled by.
 */
public final class InteractionRegistry {
    public final Map<Integer, int[]> waitRelations = new HashMap<>();
    public final Map<Integer, int[]> simultaneousRelations = new HashMap<>();
    public final Map<Integer, int[]> cancelRelations = new HashMap<>();

    static boolean lists(Map<Integer, int[]> relations, int tag, int other) {
        int[] tags = relations.get(tag);
        if (tags != null) {
            for (int t : tags) {
                if (t == other) {
                    return true;
                }
            }
        }
        return false;
    }
}
