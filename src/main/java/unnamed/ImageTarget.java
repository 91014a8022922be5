package unnamed;

/** Where a loaded image goes. */
public class ImageTarget {
}
