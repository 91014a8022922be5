package unnamed;

/** A declaration that holds classes: a package or an outer class. */
public interface ClassContainer {
}
