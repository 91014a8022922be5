/* Stand-in for React Native's ReadableArray: an array from JavaScript. */
package com.facebook.react.bridge;

public interface ReadableArray {
    int size();

    String getString(int index);
}
