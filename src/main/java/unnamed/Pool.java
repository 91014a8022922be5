package unnamed;

import java.util.ArrayDeque;

/** Pools of reusable objects. */
public final class Pool {
    private Pool() {
    }

    /** An empty pool for up to maxSize objects. */
    public static ArrayDeque<Object> create(int maxSize) {
        return new ArrayDeque<>(maxSize);
    }
}
