package unnamed;

/** Something that yields a result later. */
public interface ResultProvider {
}
