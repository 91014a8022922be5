/* Stand-in for React Native's com.facebook.react.runtime.internal.bolts.Task: the result of a step of the host's work. */
package com.facebook.react.runtime.internal.bolts;

public class Task<T> {
    private final T result;

    private Task(T result) {
        this.result = result;
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result);
    }

    public T getResult() {
        return result;
    }
}
