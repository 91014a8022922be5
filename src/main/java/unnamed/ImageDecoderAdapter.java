/*
 * Decodes images through the platform ImageDecoder for one input kind fixed by mode: 0 means a
 * ByteBuffer and any other value an InputStream. canDecode checks the input type by casting it.
 * decode turns the input into an ImageDecoder source and passes it to the helper with the
 * requested size.
 */
package unnamed;

import android.graphics.ImageDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ImageDecoderAdapter implements ImageResourceDecoder {
    public final int mode;
    public final ImageDecoderHelper decoder;

    public ImageDecoderAdapter(int mode) {
        this.mode = mode;
        // Both branches build the same helper, so mode only affects which input type is expected.
        switch (mode) {
            case 1:
                this.decoder = new ImageDecoderHelper();
                break;
            default:
                this.decoder = new ImageDecoderHelper();
                break;
        }
    }

    @Override
    public final boolean canDecode(Object input, DecodeOptions options) {
        switch (this.mode) {
            case 0:
                // An input of the wrong type throws ClassCastException here rather than returning
                // false.
                input = (ByteBuffer) input;
                break;
            default:
                input = (InputStream) input;
                break;
        }
        return true;
    }

    @Override
    public final DecodedResource decode(Object input, int width, int height, DecodeOptions options) throws IOException {
        int mode = this.mode;
        ImageDecoderHelper decoder = this.decoder;
        switch (mode) {
            case 0:
                return decoder.decode(ImageDecoder.createSource((ByteBuffer) input), width, height, options);
            default:
                // A stream is first converted to a ByteBuffer, so both modes go through the
                // ByteBuffer source.
                return decoder.decode(ImageDecoder.createSource(StreamUtils.toByteBuffer((InputStream) input)), width, height, options);
        }
    }
}
