/*
 * Stand-in for React Native's com.facebook.react.runtime.ReactHostImpl, the bridgeless host that
 * runs JavaScript (which can't run on the JVM). Members under the shrunk names the project calls:
 * l(attempt) gets the React instance (none runs here);
 * u is the DevTools frame timings observer; b() gives the current activity.
 */
package com.facebook.react.runtime;

import android.app.Activity;

import com.facebook.react.devsupport.inspector.FrameTimingsObserver;
import com.facebook.react.runtime.internal.bolts.Task;

public class ReactHostImpl {
    public FrameTimingsObserver u;
    public volatile Activity currentActivity;

    public Activity b() {
        return currentActivity;
    }

    public Task<Object> l(int attempt) {
        return Task.forResult(null);
    }
}
