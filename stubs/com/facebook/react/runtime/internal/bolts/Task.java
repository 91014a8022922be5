/* Stand-in for React Native's com.facebook.react.runtime.internal.bolts.Task: a step of the host's work, done at once. */
package com.facebook.react.runtime.internal.bolts;

public class Task<T> {
    public static <T> Task<T> forResult(T result) {
        return new Task<>();
    }
}
