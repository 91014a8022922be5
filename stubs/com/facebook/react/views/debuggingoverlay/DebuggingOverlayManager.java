/*
 * Stand-in for React Native's DebuggingOverlayManager, the view manager of the DevTools overlay
 * that highlights elements (no views are drawn here).
 */
package com.facebook.react.views.debuggingoverlay;

public class DebuggingOverlayManager {
}
