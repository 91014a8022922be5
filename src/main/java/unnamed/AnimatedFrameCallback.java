/*
 * Runs once per display frame for the native animated module. It clears the module's queued-frame
 * flag, steps animations through the nodes manager when any animation or node update is pending,
 * and then queues the next frame. Exceptions are handed to ErrorReporting and do not leave the
 * frame callback.
 */
package unnamed;

import com.facebook.react.animated.NativeAnimatedModule;
import com.facebook.react.bridge.ReactApplicationContext;

public final class AnimatedFrameCallback extends SafeFrameCallback {
    public final NativeAnimatedModule module;

    public AnimatedFrameCallback(ReactApplicationContext reactApplicationContext, NativeAnimatedModule nativeAnimatedModule) {
        super(reactApplicationContext);
        this.module = nativeAnimatedModule;
    }

    @Override // unnamed.SafeFrameCallback
    public final void doFrameGuarded(long frameTimeNanos) {
        try {
            this.module.enqueuedAnimationOnFrame = false;
            AnimatedNodesManager nodesManager = this.module.getNodesManager();
            // With no nodes manager the method returns before enqueueFrameCallback, so no further
            // frame is queued from here.
            if (nodesManager == null) {
                return;
            }
            if (nodesManager.activeAnimations.size() > 0 || nodesManager.updatedNodes.size() > 0) {
                nodesManager.runUpdates(frameTimeNanos);
            }
            this.module.enqueueFrameCallback();
        } catch (Exception e) {
            ErrorReporting.report(e);
        }
    }
}
