package unnamed;

import android.net.Uri;

import java.io.File;

/** A request for the image at a URI. */
public final class FetchRequest {
    public final Uri sourceUri;

    public FetchRequest(Uri sourceUri) {
        this.sourceUri = sourceUri;
    }

    /** The local file of a file URI. */
    public File sourceFile() {
        return new File(sourceUri.getPath());
    }
}
