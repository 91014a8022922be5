package com.facebook.react.bridge;

/** Stand-in for React Native's ReadableArray: an array from JavaScript. */
public interface ReadableArray {
    int size();

    String getString(int index);
}
