package unnamed;

import java.util.List;

/** The encoder profiles of one quality: video profiles, audio profiles and the container defaults. */
public interface VideoProfiles {
    int getDefaultDurationSeconds();

    int getRecommendedFileFormat();

    List getAudioProfiles();

    List getVideoProfiles();
}
