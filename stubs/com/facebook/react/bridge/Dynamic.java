/* Stand-in for React Native's com.facebook.react.bridge.Dynamic: a JavaScript value of any type. */
package com.facebook.react.bridge;

public interface Dynamic {
}
