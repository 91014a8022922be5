package unnamed;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

/** Decodes encoded images into bitmaps (the image pipeline's platform decoder). */
public interface DataSource {
    ImageResult decodeBitmap(DecodeSource source, Bitmap.Config targetConfig);

    /** Decodes the first length bytes of the source. */
    ImageResult decodeRegion(DecodeSource source, Bitmap.Config targetConfig, int length, ColorSpace targetColorSpace);
}
