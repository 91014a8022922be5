/*
 * Stand-in for React Native's com.facebook.hermes.reactexecutor.HermesExecutor (shipped as npm
 * sources, with the native Hermes engine that can't run on the JVM): a Hermes executor made from
 * its hybrid data.
 */
package com.facebook.hermes.reactexecutor;

import com.facebook.jni.HybridData;
import com.facebook.react.bridge.JavaScriptExecutor;

public class HermesExecutor extends JavaScriptExecutor {
    public HermesExecutor(HybridData hybridData) {
        super(hybridData);
    }
}
