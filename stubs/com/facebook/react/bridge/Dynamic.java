package com.facebook.react.bridge;

/** Stand-in for React Native's Dynamic: a JavaScript value of any type. */
public interface Dynamic {
}
