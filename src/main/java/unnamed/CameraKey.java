/*
 * Value object for a camera: equality and hash depend only on the id string, so keys with the same
 * id are interchangeable in maps and sets.
 */
package unnamed;

/** Identifies a camera by its system id. */
public class CameraKey {
    public final String id;

    public CameraKey(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraKey && ((CameraKey) other).id.equals(id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return "CameraKey(" + id + ")";
    }
}
