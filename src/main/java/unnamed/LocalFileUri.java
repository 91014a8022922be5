package unnamed;

import android.net.Uri;

/** The uri of a local file. */
public final class LocalFileUri {
    public final Uri uri;

    public LocalFileUri(Uri uri) {
        this.uri = uri;
    }
}
