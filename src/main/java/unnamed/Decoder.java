package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorSpace;

import java.io.InputStream;

/** Decodes image streams with Android's BitmapFactory. */
public class Decoder {
    /** The JPEG end-of-image marker. */
    public static final byte[] EOI_TAIL = {(byte) 0xFF, (byte) 0xD9};

    /** Options for decoding the image the stream holds, in the given sample size and config. */
    public BitmapFactory.Options createOptions(int sampleSize, InputStream stream, Bitmap.Config config) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(stream, null, options);
        if (options.outWidth == -1 || options.outHeight == -1) {
            throw new IllegalArgumentException("Not an image");
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = config;
        return options;
    }

    public Bitmap decode(InputStream stream, BitmapFactory.Options options, ColorSpace colorSpace) {
        if (colorSpace != null) {
            options.inPreferredColorSpace = colorSpace;
        }
        return BitmapFactory.decodeStream(stream, null, options);
    }
}
