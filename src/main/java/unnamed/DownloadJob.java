package unnamed;

import expo.modules.filesystem.legacy.DownloadOptionsLegacy;

import java.io.File;

/** One download: its options, its request, the file it writes (appending when it resumes) and its promise. */
public class DownloadJob {
    public final DownloadOptionsLegacy options;
    public final RemoteCall call;
    public final File file;
    public final boolean append;
    public final PromiseCallback promise;

    public DownloadJob(DownloadOptionsLegacy options, RemoteCall call, File file, boolean append, PromiseCallback promise) {
        this.options = options;
        this.call = call;
        this.file = file;
        this.append = append;
        this.promise = promise;
    }
}
