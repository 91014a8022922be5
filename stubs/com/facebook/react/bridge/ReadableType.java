/* Stand-in for React Native's com.facebook.react.bridge.ReadableType: the type of a JavaScript value. */
package com.facebook.react.bridge;

public enum ReadableType {
    Null, Boolean, Number, String, Map, Array
}
