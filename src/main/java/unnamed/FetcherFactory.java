package unnamed;

/** Builds a model loader from the loaders registered so far. */
public interface FetcherFactory {
    Fetcher createConverter(Lookup factory);
}
