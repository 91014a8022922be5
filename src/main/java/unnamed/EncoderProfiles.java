/*
 * Holds a fixed set of encoder profiles: a default duration in seconds, a recommended file format
 * code, and lists of audio and video profiles. Only the static create method builds one. It copies
 * each list into a new ArrayList and wraps the copy as unmodifiable, so later changes to the
 * caller's lists don't show through, and callers can't change the lists the getters return.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** An unmodifiable set of encoder profiles. */
public final class EncoderProfiles implements VideoProfiles {
    private final int defaultDurationSeconds;
    private final int recommendedFileFormat;
    private final List audioProfiles;
    private final List videoProfiles;

    private EncoderProfiles(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        this.defaultDurationSeconds = defaultDurationSeconds;
        this.recommendedFileFormat = recommendedFileFormat;
        this.audioProfiles = audioProfiles;
        this.videoProfiles = videoProfiles;
    }

    /**
     * A null list argument fails here with a NullPointerException from the ArrayList copy.
     */
    public static VideoProfiles create(int defaultDurationSeconds, int recommendedFileFormat, List audioProfiles, List videoProfiles) {
        return new EncoderProfiles(defaultDurationSeconds, recommendedFileFormat,
                Collections.unmodifiableList(new ArrayList(audioProfiles)),
                Collections.unmodifiableList(new ArrayList(videoProfiles)));
    }

    @Override
    public int getDefaultDurationSeconds() {
        return defaultDurationSeconds;
    }

    @Override
    public int getRecommendedFileFormat() {
        return recommendedFileFormat;
    }

    @Override
    public List getAudioProfiles() {
        return audioProfiles;
    }

    @Override
    public List getVideoProfiles() {
        return videoProfiles;
    }
}
