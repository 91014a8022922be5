/* Stand-in for React Native's com.facebook.react.bridge.ReadableArray: an array of JavaScript values. */
package com.facebook.react.bridge;

public interface ReadableArray {
}
