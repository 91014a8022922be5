/*
 * Identifies an image format by a name string set once at construction.
 */
package unnamed;

/** An image format. */
public final class MediaType {
    public final String name;

    public MediaType(String name) {
        this.name = name;
    }
}
