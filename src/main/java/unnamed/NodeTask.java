package unnamed;

/** Work on a processor node; kind 23 queues a snapshot for the next frame. */
public final class NodeTask implements Runnable {
    public final SurfaceProcessorNode node;
    public final int kind;
    public final SnapshotRequest request;

    public NodeTask(SurfaceProcessorNode node, int kind, SnapshotRequest request) {
        this.node = node;
        this.kind = kind;
        this.request = request;
    }

    @Override
    public void run() {
        node.pendingSnapshots.add(request);
    }
}
