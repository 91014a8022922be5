/*
 * Stand-in for React Native's NativeAnimatedModule: owns the animated nodes and asks for one frame
 * callback at a time. The display's frames are played by the main looper, one every 16 ms.
 */
package com.facebook.react.animated;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.facebook.react.bridge.ReactApplicationContext;

import unnamed.AnimatedFrameCallback;
import unnamed.AnimatedNodesManager;

public class NativeAnimatedModule {
    private static final long FRAME_MILLIS = 16;

    public boolean enqueuedAnimationOnFrame;
    private final AnimatedNodesManager nodesManager = new AnimatedNodesManager();
    private final AnimatedFrameCallback frameCallback;
    private final Handler frames = new Handler(Looper.getMainLooper());

    public NativeAnimatedModule(ReactApplicationContext context) {
        this.frameCallback = new AnimatedFrameCallback(context, this);
    }

    public AnimatedNodesManager getNodesManager() {
        return nodesManager;
    }

    public void enqueueFrameCallback() {
        if (!enqueuedAnimationOnFrame) {
            enqueuedAnimationOnFrame = true;
            frames.postDelayed(() -> frameCallback.doFrame(SystemClock.uptimeMillis() * 1_000_000L), FRAME_MILLIS);
        }
    }
}
