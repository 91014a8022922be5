package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A combination of camera streams that can run at once. */
public final class ProfileBuilder {
    public final List<SurfaceConfig> configs = new ArrayList<>();

    public void addOptions(SurfaceConfig config) {
        configs.add(config);
    }
}
