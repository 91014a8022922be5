/* Stand-in for React Native's Dynamic: a JavaScript value of any type. */
package com.facebook.react.bridge;

public interface Dynamic {
}
