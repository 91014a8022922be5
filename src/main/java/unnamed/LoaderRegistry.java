package unnamed;

/** The image loader's registry of loaders, by the model and data classes they load between. */
public interface LoaderRegistry {
    Loader build(Class<?> modelClass, Class<?> dataClass);
}
