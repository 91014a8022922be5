/*
 * Wraps MediaCodecInfo.VideoCapabilities to answer whether an encoder takes a given width and
 * height, and what its bitrate range is.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.util.Range;

/** What a video encoder supports: sizes and bitrates. */
public final class CodecCapabilities {
    private final MediaCodecInfo.VideoCapabilities video;

    public CodecCapabilities(MediaCodecInfo.VideoCapabilities video) {
        this.video = video;
    }

    public boolean supportsSize(int width, int height) {
        // Tests the two dimensions together, so a size can be refused even when each dimension
        // alone is within range.
        return video.isSizeSupported(width, height);
    }

    public Range<Integer> bitrateRange() {
        return video.getBitrateRange();
    }
}
