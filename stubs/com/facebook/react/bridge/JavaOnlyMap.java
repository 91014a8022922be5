// Stand-in for React Native's com.facebook.react.bridge.JavaOnlyMap: a map of JavaScript values held in Java.
package com.facebook.react.bridge;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * getArray and getDynamic throw where the library's class returns the stored value, and getMap
 * expects a nested value to be a plain Java map.
 */
public class JavaOnlyMap implements ReadableMap, WritableMap {
    private final HashMap<String, Object> values = new HashMap<>();

    public static JavaOnlyMap from(Map<String, ?> map) {
        JavaOnlyMap result = new JavaOnlyMap();
        result.values.putAll(map);
        return result;
    }

    public void putString(String name, String value) {
        values.put(name, value);
    }

    public void putInt(String name, int value) {
        values.put(name, value);
    }

    @Override
    public ReadableArray getArray(String name) {
        throw new UnsupportedOperationException("ReadableArray");
    }

    @Override
    public boolean getBoolean(String name) {
        return (Boolean) values.get(name);
    }

    @Override
    public double getDouble(String name) {
        return ((Number) values.get(name)).doubleValue();
    }

    @Override
    public Dynamic getDynamic(String name) {
        throw new UnsupportedOperationException("Dynamic");
    }

    @Override
    public Iterator getEntryIterator() {
        return values.entrySet().iterator();
    }

    @Override
    public int getInt(String name) {
        return (int) getDouble(name);
    }

    @Override
    public long getLong(String name) {
        return (long) getDouble(name);
    }

    @Override
    public ReadableMap getMap(String name) {
        // Each call wraps a fresh copy of the nested map, so changes to the result don't reach
        // this map.
        return from((Map<String, ?>) values.get(name));
    }

    @Override
    public String getString(String name) {
        return (String) values.get(name);
    }

    @Override
    public ReadableType getType(String name) {
        Object value = values.get(name);
        return value == null ? ReadableType.Null : value instanceof Map ? ReadableType.Map : value instanceof List ? ReadableType.Array
                : ReadableType.valueOf(value instanceof Number ? "Number" : value.getClass().getSimpleName());
    }

    @Override
    public boolean hasKey(String name) {
        return values.containsKey(name);
    }

    @Override
    public boolean isNull(String name) {
        return values.get(name) == null;
    }

    @Override
    public ReadableMapKeySetIterator keySetIterator() {
        Iterator<String> keys = values.keySet().iterator();
        return new ReadableMapKeySetIterator() {
            @Override
            public boolean hasNextKey() {
                return keys.hasNext();
            }

            @Override
            public String nextKey() {
                return keys.next();
            }
        };
    }

    @Override
    public HashMap toHashMap() {
        return new HashMap<>(values);
    }
}
