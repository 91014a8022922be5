package unnamed;

import java.util.Map;

/** The video codecs of one dynamic range: container slot (0 MP4, 1 WebM) to video MIME type to its audio MIME types. */
public final class CodecProfileMap {
    public final Map profiles;

    public CodecProfileMap(Map profiles) {
        this.profiles = profiles;
    }
}
