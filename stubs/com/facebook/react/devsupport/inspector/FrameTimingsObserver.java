/*
 * Stand-in for React Native's com.facebook.react.devsupport.inspector.FrameTimingsObserver, which
 * reports drawn frames to the debugger: it encodes a frame's screenshot and hands each frame event
 * to its emitter.
 */
package com.facebook.react.devsupport.inspector;

import android.graphics.Bitmap;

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
    private final Function1<Map<String, Object>, ?> emitter;

    public FrameTimingsObserver(boolean screenshotsEnabled, Function1<Map<String, Object>, ?> emitter) {
        this.screenshotsEnabled = screenshotsEnabled;
        this.emitter = emitter;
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
        emitter.invoke(event);
    }
}
