/*
 * Holds a package's module, its fully qualified name and an integer kind, all fixed at
 * construction.
 */
package unnamed;

/** An empty package of a module. */
public final class ClassEntry implements ClassContainer {
    public final ClassComponents module;
    public final ClassKey name;
    public final int kind;

    public ClassEntry(ClassComponents module, ClassKey name, int kind) {
        this.module = module;
        this.name = name;
        this.kind = kind;
    }
}
