package com.facebook.react.bridge;

/** Stand-in for React Native's LifecycleEventListener: the host's resume, pause and destroy. */
public interface LifecycleEventListener {
    void onHostResume();

    void onHostPause();

    void onHostDestroy();
}
