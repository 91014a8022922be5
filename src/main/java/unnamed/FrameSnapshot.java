/*
 * Holds one drawn frame's screenshot bitmap, its frame and thread ids, and its begin and end
 * timestamps, all set once in the constructor.
 */
package unnamed;

import android.graphics.Bitmap;

/** A frame drawn: its screenshot and timings. */
public class FrameSnapshot {
    public final Bitmap bitmap;
    public final int frameId;
    public final int threadId;
    public final long beginTimestamp;
    public final long endTimestamp;
    /**
     * Stored exactly as passed; nothing here reads it.
     */
    public final Object extra;

    public FrameSnapshot(Bitmap bitmap, int frameId, int threadId, long beginTimestamp, long endTimestamp, Object extra) {
        this.bitmap = bitmap;
        this.frameId = frameId;
        this.threadId = threadId;
        this.beginTimestamp = beginTimestamp;
        this.endTimestamp = endTimestamp;
        this.extra = extra;
    }
}
