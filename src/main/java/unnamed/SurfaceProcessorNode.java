package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Processes the camera stream on the renderer's thread; takes snapshots as asked. */
public final class SurfaceProcessorNode {
    public final GlRenderer renderer;
    public final List<SnapshotRequest> pendingSnapshots = new ArrayList<>();
    public boolean released;

    public SurfaceProcessorNode(GlRenderer renderer) {
        this.renderer = renderer;
    }

    /** Runs task, or onFailure once the node is released. */
    public void execute(Runnable task, Runnable onFailure) {
        if (released) {
            onFailure.run();
        } else {
            task.run();
        }
    }
}
