/* Stand-in for React Native's com.facebook.react.runtime.internal.bolts.Continuation: what runs when a Task is done. */
package com.facebook.react.runtime.internal.bolts;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
