package unnamed;

import java.io.File;

/** An exported image's width and height as shown, and its file. */
public final class ImageSize {
    public final int width;
    public final int height;
    public final File file;

    public ImageSize(int width, int height, File file) {
        this.width = width;
        this.height = height;
        this.file = file;
    }
}
