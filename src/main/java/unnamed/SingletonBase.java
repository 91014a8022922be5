package unnamed;

/**
 * The base of classes used through one shared instance.
 */
public class SingletonBase {
}
