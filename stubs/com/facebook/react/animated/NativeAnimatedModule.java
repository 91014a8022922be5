package com.facebook.react.animated;

import android.view.Choreographer;

import com.facebook.react.bridge.ReactApplicationContext;

import unnamed.AnimatedFrameCallback;
import unnamed.AnimatedNodesManager;

/**
 * Stand-in for React Native's NativeAnimatedModule: owns the animated nodes and asks the
 * Choreographer for one frame callback at a time while it runs.
 */
public class NativeAnimatedModule {
    public boolean enqueuedAnimationOnFrame;
    private final AnimatedNodesManager nodesManager = new AnimatedNodesManager();
    private final AnimatedFrameCallback frameCallback;

    public NativeAnimatedModule(ReactApplicationContext context) {
        this.frameCallback = new AnimatedFrameCallback(context, this);
    }

    public AnimatedNodesManager getNodesManager() {
        return nodesManager;
    }

    public void enqueueFrameCallback() {
        if (!enqueuedAnimationOnFrame) {
            enqueuedAnimationOnFrame = true;
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }
}
