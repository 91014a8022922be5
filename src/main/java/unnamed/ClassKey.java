package unnamed;

/** A fully qualified name, such as a package's. */
public record ClassKey(String name) {
}
