package unnamed;

import android.util.Size;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * Builds the size capabilities of its owner (kind 12, a MimeMatchedVideoCapabilities): for each
 * quality, the size of the first video profile of the owner's MIME type, and the dynamic ranges
 * of all those profiles.
 */
public final class CapabilitiesSupplier implements Function0 {
    public final ProfilesProvider profiles;
    public final int kind;
    public final Object owner;

    public CapabilitiesSupplier(ProfilesProvider profiles, int kind, Object owner) {
        this.profiles = profiles;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        String mimeType = ((MimeMatchedVideoCapabilities) owner).mimeType;
        Set dynamicRanges = new LinkedHashSet();
        Map sizes = new LinkedHashMap();
        for (Format format : Format.ALL) {
            if (!profiles.hasProfiles(format.quality)) {
                continue;
            }
            for (Object item : profiles.getProfiles(format.quality).getVideoProfiles()) {
                VideoProfile profile = (VideoProfile) item;
                if (profile.mimeType.equals(mimeType)) {
                    dynamicRanges.add(new DynamicRange(profile.hdrFormat, profile.bitDepth));
                    if (!sizes.containsKey(format)) {
                        sizes.put(format, new Size(profile.width, profile.height));
                    }
                }
            }
        }
        return new SizeCapabilities(dynamicRanges, sizes);
    }
}
