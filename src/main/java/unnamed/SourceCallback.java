package unnamed;

/** Told when a list source's items change. */
public interface SourceCallback {
}
