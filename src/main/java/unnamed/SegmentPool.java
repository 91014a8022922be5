/*
 * Process-wide free list of Segments linked through next, capped at MAX_SEGMENTS; take pops one or
 * allocates a fresh one, recycle resets and pushes unless full.
 */
package unnamed;

/** Keeps a few unused segments so that buffers can reuse them. */
public final class SegmentPool {
    static final int MAX_SEGMENTS = 8;
    static Segment next;
    static int count;

    public static synchronized Segment take() {
        Segment result = next;
        if (result == null) {
            return new Segment();
        }
        next = result.next;
        result.next = null;
        count--;
        return result;
    }

    public static synchronized void recycle(Segment segment) {
        // With eight already pooled, the segment is simply not kept.
        if (count == MAX_SEGMENTS) {
            return;
        }
        segment.pos = 0;
        segment.limit = 0;
        segment.prev = null;
        segment.next = next;
        next = segment;
        count++;
    }
}
