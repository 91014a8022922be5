/*
 * Checks two image-pipeline pieces under Robolectric: FetchProducer turning data and file URIs
 * into DecodeSource bytes, and ImageDecoderAdapter decoding a PNG from a buffer and from a stream.
 * The read helper opens a source twice, so every source tested must hand out a fresh stream on
 * each call.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class ImagePipelineTest {

    private static byte[] read(DecodeSource source) throws IOException {
        // The reported size must equal what a newly opened stream says is available.
        assertEquals(source.size(), source.openStream().available());
        // A second openStream must start again at the beginning.
        return source.openStream().readAllBytes();
    }

    private static byte[] fetch(int mode, String uri) throws IOException {
        // Runnable::run makes the executor run any submitted work inline on the calling thread.
        return read(new FetchProducer(Runnable::run, new BufferFactory(), mode).produceResult(new FetchRequest(Uri.parse(uri))));
    }

    @Test
    public void dataUrisAndLocalFilesGiveTheirBytes() throws IOException {
        // Mode 0 handles both a base64 data URI and a percent-encoded one, where %20, %2C and %25
        // become a space, a comma and a percent sign.
        assertArrayEquals("Hello, Mizpah".getBytes(StandardCharsets.UTF_8), fetch(0, "data:text/plain;charset=utf-8;base64,SGVsbG8sIE1penBhaA=="));
        assertArrayEquals("a b,c%".getBytes(StandardCharsets.UTF_8), fetch(0, "data:text/plain,a%20b%2Cc%25"));
        File file = File.createTempFile("image", ".bin");
        byte[] bytes = {1, 2, 3, (byte) 0xFF};
        Files.write(file.toPath(), bytes);
        // Mode 1 reads a local file URI byte for byte, including 0xFF.
        assertArrayEquals(bytes, fetch(1, Uri.fromFile(file).toString()));
    }

    @Test
    public void bothModesDecodeAPng() throws IOException {
        Bitmap source = Bitmap.createBitmap(3, 2, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);

        DecodeOptions options = new DecodeOptions();
        // Mode 0 decodes from a ByteBuffer and mode 1 from an InputStream; both get 0 for the two
        // size arguments and share one options object.
        Bitmap fromBuffer = new ImageDecoderAdapter(0).decode(ByteBuffer.wrap(png.toByteArray()), 0, 0, options).get();
        Bitmap fromStream = new ImageDecoderAdapter(1).decode(new ByteArrayInputStream(png.toByteArray()), 0, 0, options).get();
        for (Bitmap bitmap : new Bitmap[] {fromBuffer, fromStream}) {
            assertEquals(3, bitmap.getWidth());
            assertEquals(2, bitmap.getHeight());
            // Pixel 2,1 is the bottom-right corner of the 3x2 image.
            assertEquals(Color.RED, bitmap.getPixel(2, 1));
        }
    }
}
