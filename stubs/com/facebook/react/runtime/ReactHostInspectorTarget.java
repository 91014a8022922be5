/*
 * Stand-in for React Native's com.facebook.react.runtime.ReactHostInspectorTarget, the host as
 * DevTools sees it; no DevTools connect here, so the frame timings it is given go nowhere.
 */
package com.facebook.react.runtime;

public class ReactHostInspectorTarget {
    public void recordFrameTimings(Object timings) {
    }
}
