package unnamed;

/** Builds a loader out of the loaders a registry holds (the image loader's model-loader factory). */
public interface Emitter {
    Loader build(LoaderRegistry registry);
}
