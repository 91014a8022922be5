package unnamed;

/** A module, handed in by the reflection runtime: gives its built-in types. */
public interface ModuleInfo {
    BuiltInTypes builtIns();
}
