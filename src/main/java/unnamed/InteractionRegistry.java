package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The relations JavaScript set between gesture handlers, by handler tag: which handlers each one
 * waits for, recognizes together with, is cancelled by, and blocks (makes wait for its failure).
 */
public final class InteractionRegistry {
    public final Map<Integer, int[]> waitRelations = new HashMap<>();
    public final Map<Integer, int[]> simultaneousRelations = new HashMap<>();
    public final Map<Integer, int[]> cancelRelations = new HashMap<>();
    public final Map<Integer, int[]> blockingRelations = new HashMap<>();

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
