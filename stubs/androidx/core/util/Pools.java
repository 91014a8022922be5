/* Stand-in for androidx.core.util.Pools: object pools. */
package androidx.core.util;

public final class Pools {
    private Pools() {
    }

    /** A pool; nothing releases an instance into it here, so it stays empty. */
    public static class SynchronizedPool {
        public SynchronizedPool(int maxPoolSize) {
        }

        /** A released instance; null, as the pool is empty. */
        public Object acquire() {
            return null;
        }
    }
}
