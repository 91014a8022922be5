package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Stands in for classes that can't be found: an empty package and a bare class for each. */
public final class NotFoundClasses {
    public final StorageManager storage;
    public final ClassComponents components;
    public final Function1 packageResolver;
    public final PackageResolver classes;

    public NotFoundClasses(StorageManager storage, ClassComponents module) {
        this.storage = storage;
        this.components = module;
        this.packageResolver = new PackageResolver(new SwitchingFunction(this, 0));
        this.classes = new PackageResolver(new SwitchingFunction(this, 1));
    }

    /** The class for classId; typeArgumentCounts gives its own count first, then its outer classes'. */
    public ClassContainer resolveClass(ClassId classId, List typeArgumentCounts) {
        return (ClassContainer) classes.invoke(new ClassRequest(classId, typeArgumentCounts));
    }
}
