package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** The context has no package manager to find browsers with. */
public final class PackageManagerNotFoundException extends CodedException {
    public PackageManagerNotFoundException() {
        super("ERR_PACKAGE_MANAGER_NOT_FOUND", "Package manager not found", null);
    }
}
