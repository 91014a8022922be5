package com.facebook.react.bridge;

/** Stand-in for React Native's JavaScriptModule: an interface whose calls go to JavaScript. */
public interface JavaScriptModule {
}
