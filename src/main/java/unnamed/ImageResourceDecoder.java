package unnamed;

import java.io.IOException;

/** Decodes an image input into a resource of the given size. */
public interface ImageResourceDecoder {
    boolean canDecode(Object input, DecodeOptions options);

    DecodedResource decode(Object input, int width, int height, DecodeOptions options) throws IOException;
}
