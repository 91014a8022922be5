/*
 * A font source that builds a new Typeface from a file on the device each time load is called.
 */
package unnamed;

import android.graphics.Typeface;

import java.io.File;

/** A font file on the device. */
public final class FileFontSource extends FontSource {
    public final File file;

    public FileFontSource(File file) {
        this.file = file;
    }

    @Override
    public Typeface load() {
        return Typeface.createFromFile(file);
    }
}
