/*
 * Abstract query that takes a package name and intent filter names and returns a list.
 */
package unnamed;

import java.util.List;

public abstract class PackageQueryBase {

    public abstract List query(final String packageName, final List intentFilterNames);

}
