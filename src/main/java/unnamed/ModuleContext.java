package unnamed;

/** The context a legacy module package is created in. */
public final class ModuleContext {
}
