package unnamed;

/**
 * The owner of a metadata key: the type its values have.
 */
public interface KeyOwner {
}
