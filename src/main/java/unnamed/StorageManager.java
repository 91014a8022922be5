package unnamed;

/** Creates and keeps the lazily computed parts of declarations. */
public class StorageManager {
}
