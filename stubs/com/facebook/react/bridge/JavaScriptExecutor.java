/*
 * Stand-in for React Native's com.facebook.react.bridge.JavaScriptExecutor (shipped as npm
 * sources): a JavaScript engine instance, made from its native hybrid data (no engine runs here).
 */
package com.facebook.react.bridge;

import com.facebook.jni.HybridData;

public abstract class JavaScriptExecutor {
    protected JavaScriptExecutor(HybridData hybridData) {
    }
}
