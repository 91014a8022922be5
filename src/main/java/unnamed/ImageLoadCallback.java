package unnamed;

import android.graphics.Bitmap;

/** Told when an image has been loaded for a target. */
public interface ImageLoadCallback {
    void onImageLoaded(ImageTarget target, Bitmap bitmap);
}
