/*
 * Stand-in for React Native's com.facebook.react.devsupport.InspectorFlags, the DevTools feature
 * flags read from the native runtime; here they are set by the host.
 */
package com.facebook.react.devsupport;

public class InspectorFlags {
    public static volatile boolean frameRecordingEnabled;

    public static boolean getFrameRecordingEnabled() {
        return frameRecordingEnabled;
    }
}
