package unnamed;

/** Loads a string model (a path or a Uri string) through the loader for Uris. */
public final class UriFetcher implements Fetcher {
    public final Fetcher uriLoader;
    public final int kind;

    public UriFetcher(Fetcher uriLoader, int kind) {
        this.uriLoader = uriLoader;
        this.kind = kind;
    }
}
