/*
 * Opens the uri through the content resolver and reads the whole stream into one array;
 * try-with-resources closes the stream on both success and failure.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/** Reads an image's bytes from its uri, for a contact's photo. */
public final class ContentResolverWrapper {
    public final ContentResolver contentResolver;

    public ContentResolverWrapper(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }

    public byte[] toByteArray(String uri) throws IOException {
        try (InputStream stream = contentResolver.openInputStream(Uri.parse(uri))) {
            if (stream == null) {
                // A null stream from the resolver is reported as FileNotFoundException, with the
                // uri as its message.
                throw new FileNotFoundException(uri);
            }
            return stream.readAllBytes();
        }
    }
}
