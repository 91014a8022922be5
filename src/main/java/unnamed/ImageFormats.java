/*
 * Tells whether an ImageFormat number is a JPEG format, either plain JPEG or JPEG_R.
 */
package unnamed;

import android.graphics.ImageFormat;

/** Image format helpers. */
public final class ImageFormats {
    private ImageFormats() {
    }

    public static boolean isJpeg(int format) {
        return format == ImageFormat.JPEG || format == ImageFormat.JPEG_R;
    }
}
