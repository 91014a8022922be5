package unnamed;

import java.util.Map;
import java.util.Set;

/** The dynamic ranges a camera records in, and the video size of each quality. */
public final class SizeCapabilities {
    public final Set dynamicRanges;
    public final Map sizes;

    public SizeCapabilities(Set dynamicRanges, Map sizes) {
        this.dynamicRanges = dynamicRanges;
        this.sizes = sizes;
    }
}
