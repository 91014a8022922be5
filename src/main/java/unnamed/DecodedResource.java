/*
 * Holds one bitmap that is fixed at construction, and get returns that same instance without
 * copying it.
 */
package unnamed;

import android.graphics.Bitmap;

/** A decoded bitmap. */
public final class DecodedResource {
    private final Bitmap bitmap;

    public DecodedResource(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap get() {
        return bitmap;
    }
}
