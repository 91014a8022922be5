package unnamed;

import android.content.Context;

/** Loads media-store content: files through the file loader, other uris through the uri loader. */
public final class MediaStoreLoader implements Fetcher {
    public final Context context;
    public final Fetcher fileLoader;
    public final Fetcher uriLoader;
    public final Class<?> dataClass;

    public MediaStoreLoader(Context context, Fetcher fileLoader, Fetcher uriLoader, Class<?> dataClass) {
        this.context = context;
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }
}
