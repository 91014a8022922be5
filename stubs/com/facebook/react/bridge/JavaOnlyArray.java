// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyArray: an array of JavaScript values held in Java.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's class, only size, getString and pushDouble exist here.
 */
public class JavaOnlyArray implements ReadableArray, WritableArray {
    private final ArrayList<Object> values = new ArrayList<>();

    public static JavaOnlyArray from(List<?> list) {
        JavaOnlyArray result = new JavaOnlyArray();
        result.values.addAll(list);
        return result;
    }

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public String getString(int index) {
        return (String) values.get(index);
    }

    @Override
    public void pushDouble(double value) {
        values.add(value);
    }
}
