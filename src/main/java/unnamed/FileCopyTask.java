/*
 * A runnable that streams the content the resolver opens for a Uri into a file and replaces the
 * file's contents. I/O failures surface as UncheckedIOException, because run can't throw checked
 * exceptions.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.io.File;

/** Copies the content at a Uri into a file. */
public final class FileCopyTask implements Runnable {
    public final File file;
    public final Uri uri;
    public final ContentResolver resolver;
    public final int kind;

    public FileCopyTask(File file, Uri uri, ContentResolver resolver, int kind) {
        this.file = file;
        this.uri = uri;
        this.resolver = resolver;
        this.kind = kind;
    }

    @Override
    public void run() {
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            // openInputStream can return null; by then the output file has already been created or
            // truncated.
            if (in == null) {
                throw new IOException("Cannot open " + uri);
            }
            in.transferTo(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
