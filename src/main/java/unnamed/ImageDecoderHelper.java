package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;

/** Decodes an ImageDecoder source into a bitmap, scaled to the requested size when one is given. */
public final class ImageDecoderHelper {

    public DecodedResource decode(ImageDecoder.Source source, int width, int height, DecodeOptions options) throws IOException {
        return new DecodedResource(ImageDecoder.decodeBitmap(source, (decoder, info, src) -> {
            if (width > 0 && height > 0) {
                decoder.setTargetSize(width, height);
            }
        }));
    }
}
