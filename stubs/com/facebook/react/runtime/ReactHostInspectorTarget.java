/*
 * Stand-in for React Native's com.facebook.react.runtime.ReactHostInspectorTarget, the host as
 * DevTools sees it; it keeps the frame timings recorded for the trace.
 */
package com.facebook.react.runtime;

import java.util.ArrayList;
import java.util.List;

public class ReactHostInspectorTarget {
    public final List<Object> frameTimings = new ArrayList<>();

    public void recordFrameTimings(Object timings) {
        frameTimings.add(timings);
    }
}
