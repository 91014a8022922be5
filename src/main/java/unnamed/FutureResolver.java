package unnamed;

/** Fills a future through its completer; returns a label for the future. */
public interface FutureResolver {
    Object handleSurfaceRequest(FutureCompleter completer);
}
