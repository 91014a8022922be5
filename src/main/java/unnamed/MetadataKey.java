/*
 * A named key that adds itself to a static map under its name when constructed, so a later key
 * with the same name replaces the earlier entry; toString prints Metadata.Key(name).
 */
package unnamed;

import java.util.HashMap;

public final class MetadataKey {
    public static final HashMap keyRegistry = new HashMap();
    public final String name;
    public final KeyOwner owner;

    public MetadataKey(KeyOwner owner, String name) {
        this.name = name;
        this.owner = owner;
        keyRegistry.put(name, this);
    }

    @Override
    public final String toString() {
        return ProfileHelper.appendAndClose(new StringBuilder("Metadata.Key("), this.name, ')');
    }
}
