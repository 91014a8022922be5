package unnamed;

import android.view.Surface;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/** A camera's request for a surface to draw into; the result is told when the camera is done with it. */
public final class SurfaceRequestInfo {
    public final CameraHandle camera;
    public Surface surface;
    private Executor resultExecutor;
    private Consumer resultListener;

    public SurfaceRequestInfo(CameraHandle camera) {
        this.camera = camera;
    }

    public void provideSurface(Surface surface, Executor executor, Consumer listener) {
        this.surface = surface;
        this.resultExecutor = executor;
        this.resultListener = listener;
    }

    /** The camera no longer uses the surface: result code 0, used successfully. */
    public void release() {
        resultExecutor.execute(() -> resultListener.accept(new SurfaceResult(0, surface)));
    }
}
