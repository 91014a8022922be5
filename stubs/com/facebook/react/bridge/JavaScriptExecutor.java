/*
 * Stand-in for React Native's com.facebook.react.bridge.JavaScriptExecutor (shipped as npm
 * sources): a JavaScript engine instance, held through its hybrid data.
 */
package com.facebook.react.bridge;

import com.facebook.jni.HybridData;

public abstract class JavaScriptExecutor {
    public final HybridData hybridData;

    protected JavaScriptExecutor(HybridData hybridData) {
        this.hybridData = hybridData;
    }
}
