package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

/** Finds the device's video encoder for a MIME type and tells its capabilities. */
public final class QuirkRegistry {

    /** The capabilities of the first video encoder of the MIME type, or null when there is none. */
    public static CodecCapabilities find(String mimeType) {
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) {
                continue;
            }
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    MediaCodecInfo.VideoCapabilities video = info.getCapabilitiesForType(type).getVideoCapabilities();
                    if (video != null) {
                        return new CodecCapabilities(video);
                    }
                }
            }
        }
        return null;
    }
}
