package unnamed;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The values of the animated nodes, and the animations that drive them one frame at a time.
 * updatedNodes holds the nodes whose values were set since the last frame.
 */
public final class AnimatedNodesManager {
    public final SparseArray<Double> nodeValues = new SparseArray<>();
    public final List<FrameAnimation> activeAnimations = new ArrayList<>();
    public final List<Integer> updatedNodes = new ArrayList<>();

    /** Advances every active animation to the frame time, drops the finished ones. */
    public void runUpdates(long frameTimeNanos) {
        Iterator<FrameAnimation> iterator = activeAnimations.iterator();
        while (iterator.hasNext()) {
            FrameAnimation animation = iterator.next();
            if (animation.startNanos < 0) {
                animation.startNanos = frameTimeNanos;
            }
            int frame = (int) ((frameTimeNanos - animation.startNanos) / FrameAnimation.FRAME_NANOS);
            boolean finished = frame >= animation.frames.length - 1;
            nodeValues.put(animation.nodeTag, animation.frames[Math.min(frame, animation.frames.length - 1)]);
            if (finished) {
                iterator.remove();
            }
        }
        updatedNodes.clear();
    }

    /** A node's values sampled at 60 frames a second. */
    public static final class FrameAnimation {
        static final long FRAME_NANOS = 1_000_000_000L / 60;
        public final int nodeTag;
        public final double[] frames;
        long startNanos = -1;

        public FrameAnimation(int nodeTag, double[] frames) {
            this.nodeTag = nodeTag;
            this.frames = frames;
        }
    }
}
