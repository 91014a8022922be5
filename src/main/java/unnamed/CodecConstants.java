package unnamed;

import android.media.MediaFormat;

import java.util.LinkedHashMap;

/** The codec MIME types of recordings and the audio MIME types of the MP4 and WebM containers. */
public final class CodecConstants {
    public static final String mimeA = MediaFormat.MIMETYPE_VIDEO_HEVC;
    public static final String mimeB = MediaFormat.MIMETYPE_VIDEO_VP9;
    public static final String mimeC = MediaFormat.MIMETYPE_AUDIO_OPUS;
    public static final String mimeD = MediaFormat.MIMETYPE_VIDEO_MPEG2;
    public static final String mimeE = MediaFormat.MIMETYPE_VIDEO_AV1;
    public static final String mimeF = MediaFormat.MIMETYPE_VIDEO_DOLBY_VISION;
    /** The MP4 container's audio types. */
    public static final Tag videoProfiles = new Tag(new SuppliedValueFactory(10));
    /** The WebM container's audio types. */
    public static final Tag audioProfiles = new Tag(new SuppliedValueFactory(11));

    private CodecConstants() {
    }

    /** A new, empty table, for dynamic ranges no container takes by default. */
    public static CodecProfileMap createDefaults() {
        return new CodecProfileMap(new LinkedHashMap());
    }
}
