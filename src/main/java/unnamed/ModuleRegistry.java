package unnamed;

/** The legacy modules registered with the host. */
public final class ModuleRegistry {
}
