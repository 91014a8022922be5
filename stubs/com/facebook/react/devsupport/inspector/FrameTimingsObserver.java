/*
 * Stand-in for React Native's com.facebook.react.devsupport.inspector.FrameTimingsObserver, which
 * reports drawn frames to the debugger: while started it takes the window's frame timings (from
 * Android's frame metrics) and hands each to its callback; it encodes a frame's screenshot and
 * hands each frame event to the same callback.
 */
package com.facebook.react.devsupport.inspector;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;

public class FrameTimingsObserver {
    public final AtomicBoolean encodingInProgress = new AtomicBoolean();
    public final AtomicReference<Object> lastFrameBuffer = new AtomicReference<>();
    private final boolean screenshotsEnabled;
    private final Function1 callback;
    private final Window.OnFrameMetricsAvailableListener listener;
    private Window window;
    private boolean started;

    public FrameTimingsObserver(boolean screenshotsEnabled, Function1 callback) {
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

    /** The screenshot as JPEG, or null when screenshots are off. */
    public byte[] encodeScreenshot(Bitmap bitmap) {
        if (!screenshotsEnabled) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    public void emitFrameEvent(int frameId, int threadId, long beginTimestamp, long endTimestamp, byte[] screenshot, Object extra) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("frameId", frameId);
        event.put("threadId", threadId);
        event.put("beginTimestamp", beginTimestamp);
        event.put("endTimestamp", endTimestamp);
        event.put("screenshot", screenshot);
        event.put("extra", extra);
        callback.invoke(event);
    }
}
