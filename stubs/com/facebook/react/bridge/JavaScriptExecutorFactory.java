/*
 * Stand-in for React Native's com.facebook.react.bridge.JavaScriptExecutorFactory (shipped as npm
 * sources): what the React host is given to create its JavaScript engine, and to start and stop
 * the engine's sampling profiler from the developer menu.
 */
package com.facebook.react.bridge;

public interface JavaScriptExecutorFactory {
    JavaScriptExecutor create();

    void startSamplingProfiler();

    void stopSamplingProfiler(String filename);
}
