/*
 * A fixed, ordered list of three key names, shared as REQUIRED_KEYS.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class ModuleKeys {
    public static final List REQUIRED_KEYS = CollectionsKt.listOf(new String[]{"modulesConstants", "exportedMethods", "viewManagersMetadata"});
}
