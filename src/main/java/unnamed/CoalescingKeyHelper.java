package unnamed;

import android.util.SparseIntArray;

/** Per-gesture cookies, keyed by the gesture's start time, from which touch moves take their coalescing key. */
public final class CoalescingKeyHelper {
    public final SparseIntArray cookies = new SparseIntArray();
}
