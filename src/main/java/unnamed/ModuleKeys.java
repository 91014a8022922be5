package unnamed;

import java.util.List;

public abstract class ModuleKeys {
    /**
     * Fixed list of the three key names treated as required.
     */
    public static final List REQUIRED_KEYS = CollectionUtils.listOf(new String[]{"modulesConstants", "exportedMethods", "viewManagersMetadata"});
}
