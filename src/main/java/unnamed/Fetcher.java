package unnamed;

/** A model loader: turns a model into data of one type. */
public interface Fetcher {
}
