/* Stand-in for React Native's com.facebook.react.runtime.ReactHostImpl, the bridgeless host that runs JavaScript (which can't run on the JVM). */
package com.facebook.react.runtime;

public class ReactHostImpl {
}
