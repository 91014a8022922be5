package unnamed;

/** The registry of model loaders, handed in by the image loader: builds the loader from a model class to a data class. */
public interface Lookup {
    Fetcher build(Class<?> modelClass, Class<?> dataClass);
}
