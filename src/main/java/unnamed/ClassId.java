package unnamed;

import java.util.Objects;

/** A class by package and its name within the package, such as Outer.Inner. */
public final class ClassId {
    public final ClassKey packageName;
    public final String relativeName;
    public final boolean isLocal;

    public ClassId(ClassKey packageName, String relativeName, boolean isLocal) {
        this.packageName = packageName;
        this.relativeName = relativeName;
        this.isLocal = isLocal;
    }

    public boolean isNested() {
        return relativeName.indexOf('.') >= 0;
    }

    /** The class this one is nested in, or null for a top-level class. */
    public ClassId outerClassId() {
        return isNested() ? new ClassId(packageName, relativeName.substring(0, relativeName.lastIndexOf('.')), isLocal) : null;
    }

    public String shortName() {
        return relativeName.substring(relativeName.lastIndexOf('.') + 1);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassId && ((ClassId) other).packageName.equals(packageName)
                && ((ClassId) other).relativeName.equals(relativeName) && ((ClassId) other).isLocal == isLocal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, relativeName, isLocal);
    }

    @Override
    public String toString() {
        return packageName.name().replace('.', '/') + "/" + relativeName;
    }
}
