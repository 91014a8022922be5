/*
 * Reads an image file's header lazily. The bounds decode and the EXIF orientation lookup each run
 * at most once, on the first use of options or rotated, and later uses return the cached result.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

import java.io.File;
import java.io.IOException;

import kotlin.Lazy;
import kotlin.LazyKt;

/** An image file's bounds (decoded without pixels) and whether its EXIF orientation turns it by 90 or 270 degrees. */
public final class ImageHeader {
    public final LazyValue options;
    public final LazyValue rotated;

    public ImageHeader(File file) {
        Lazy<BitmapFactory.Options> bounds = LazyKt.lazy(() -> {
            BitmapFactory.Options decoded = new BitmapFactory.Options();
            // With this flag, decodeFile fills in only the width, height and MIME type and
            // allocates no pixel memory.
            decoded.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), decoded);
            return decoded;
        });
        Lazy<Boolean> turned = LazyKt.lazy(() -> {
            try {
                int orientation = new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                // Only a quarter or three-quarter turn swaps width and height; the flips and 180
                // degrees keep them.
                return orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270;
            } catch (IOException e) {
                // An unreadable file or EXIF block counts as not turned rather than failing the
                // caller.
                return false;
            }
        });
        options = bounds::getValue;
        rotated = turned::getValue;
    }
}
