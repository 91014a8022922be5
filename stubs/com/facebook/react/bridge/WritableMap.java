package com.facebook.react.bridge;

/** Stand-in for React Native's WritableMap: a map handed to JavaScript. */
public interface WritableMap {
}
