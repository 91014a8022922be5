package unnamed;

/** Loads an image's data from a model such as a file or a uri (the image loader's model loader). */
public interface Loader {
}
