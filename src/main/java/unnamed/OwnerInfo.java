package unnamed;

/** What a function reference reports as the declaration it refers to. */
public interface OwnerInfo {
}
