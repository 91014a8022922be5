/* Stand-in for androidx.core.util.Pools: object pools. */
package androidx.core.util;

import java.util.ArrayDeque;

public final class Pools {
    private Pools() {
    }

    /** A thread-safe pool; nothing releases an instance into it here, so it stays empty. */
    public static class SynchronizedPool {
        private final ArrayDeque<Object> pool = new ArrayDeque<>();

        public SynchronizedPool(int maxPoolSize) {
        }

        /** A released instance, or null when the pool is empty. */
        public synchronized Object acquire() {
            return pool.poll();
        }
    }
}
