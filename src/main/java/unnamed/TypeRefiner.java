package unnamed;

/** Refines types for a module. */
public class TypeRefiner {
}
