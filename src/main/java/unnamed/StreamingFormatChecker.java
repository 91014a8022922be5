/*
 * Tracks frames whose format is -1 and ignores all others, keeping the arrival times of the latest
 * five. When those five span less than 5000 ms, it logs a warning, but at most once per 5000 ms.
 */
package unnamed;

import android.os.SystemClock;
import android.util.Log;

import java.util.LinkedList;

// Detects when callers pass Bitmap frames to a streaming detector, which is inefficient for ML Kit.
public final class StreamingFormatChecker {
    public static final TaggedLogger LOGGER = new TaggedLogger("StreamingFormatChecker", "");
    /**
     * elapsedRealtime values, oldest first, never more than five.
     */
    public final LinkedList frameTimestamps = new LinkedList();
    /**
     * -1 means no warning has been issued yet.
     */
    public long lastWarningTime = -1;

    public final void recordFrame(FrameInput input) {
        if (input.format == -1) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Long timestamp = Long.valueOf(elapsedRealtime);
            LinkedList timestamps = this.frameTimestamps;
            timestamps.add(timestamp);
            if (timestamps.size() > 5) {
                timestamps.removeFirst();
            }
            // For example, frames at 0, 1000, 2000, 3000 and 4000 ms span 4000 ms, which is under
            // 5000, so a warning is due. If the oldest is 6000 ms back, no warning is due.
            if (timestamps.size() == 5) {
                Long oldest = (Long) timestamps.peekFirst();
                Checks.checkNotNull(oldest);
                long oldestTime = oldest.longValue();
                if (elapsedRealtime - oldestTime < 5000) {
                    long lastWarning = this.lastWarningTime;
                    if (lastWarning == -1 || elapsedRealtime - lastWarning >= 5000) {
                        // Recorded before the loggable check, so a suppressed warning still starts
                        // a new 5000 ms quiet period.
                        this.lastWarningTime = elapsedRealtime;
                        TaggedLogger logger = LOGGER;
                        // The message is skipped when warnings are disabled for the tag.
                        if (Log.isLoggable(logger.tag, Log.WARN)) {
                            Log.w("StreamingFormatChecker", logger.format("ML Kit has detected that you seem to pass camera frames to the detector as a Bitmap object. This is inefficient. Please use YUV_420_888 format for camera2 API or NV21 format for (legacy) camera API and directly pass down the byte array to ML Kit."));
                        }
                    }
                }
            }
        }
    }
}
