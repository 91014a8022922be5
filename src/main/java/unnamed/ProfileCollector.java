package unnamed;

import java.util.List;
import java.util.Map;

/** Fills one container slot: each video MIME type with the audio MIME types the container takes. */
public final class ProfileCollector {
    public final int slot;
    public final Map map;

    public ProfileCollector(int slot, Map map) {
        this.slot = slot;
        this.map = map;
    }

    public void collect(List videoMimeTypes, List audioMimeTypes) {
        for (Object mimeType : videoMimeTypes) {
            map.put(mimeType, audioMimeTypes);
        }
    }
}
