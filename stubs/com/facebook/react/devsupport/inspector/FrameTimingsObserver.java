/*
 * Stand-in for React Native's com.facebook.react.devsupport.inspector.FrameTimingsObserver: while
 * started it takes the window's frame timings (from Android's frame metrics) and hands each to
 * its callback.
 */
package com.facebook.react.devsupport.inspector;

import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public class FrameTimingsObserver {
    private final boolean screenshotsEnabled;
    private final Function1<Object, Object> callback;
    private final Window.OnFrameMetricsAvailableListener listener;
    private Window window;
    private boolean started;

    public FrameTimingsObserver(boolean screenshotsEnabled, Function1<Object, Object> callback) {
        this.screenshotsEnabled = screenshotsEnabled;
        this.callback = callback;
        this.listener = (frameWindow, metrics, dropped) -> callback.invoke(metrics);
    }

    public void setCurrentWindow(Window window) {
        this.window = window;
    }

    public void start() {
        started = true;
        if (window != null) {
            window.addOnFrameMetricsAvailableListener(listener, new Handler(Looper.getMainLooper()));
        }
    }

    public void stop() {
        if (started && window != null) {
            window.removeOnFrameMetricsAvailableListener(listener);
        }
        started = false;
    }

    public boolean isStarted() {
        return started;
    }
}
