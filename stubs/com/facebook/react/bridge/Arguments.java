// Stand-in for React Native's com.facebook.react.bridge.Arguments: makes the arrays handed to JavaScript.
package com.facebook.react.bridge;

public class Arguments {
    public static WritableArray createArray() {
        return new JavaOnlyArray();
    }
}
