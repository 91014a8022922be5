package unnamed;

/** A class declaration, by its name. */
public interface ClassInfo {
    String getName();
}
