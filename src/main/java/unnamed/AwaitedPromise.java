/*
 * Keeps the outcome of a module function's promise so a caller can read it afterward. Each resolve
 * variant overwrites value and each reject overwrites error. await returns or throws that stored
 * state without waiting for it. Only resolve(Object) converts its argument, turning Bundles into
 * maps.
 */
package unnamed;

import android.os.Bundle;

import expo.modules.kotlin.exception.CodedException;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The promise a module function settles (Expo's Promise): it keeps the value, a Bundle as the map
 * JavaScript receives, or the coded error.
 */
public final class AwaitedPromise implements PromiseCallback {
    private Object value;
    private CodedException error;

    /** The value it resolved with; throws the error it was rejected with. */
    public Object await() throws CodedException {
        // A recorded error wins even if a value was also set; with neither set, await returns
        // null.
        if (error != null) {
            throw error;
        }
        return value;
    }

    /**
     * Recursively turns a Bundle into an insertion-ordered map, so a Bundle nested inside one
     * becomes a nested map; any other value, including null, passes through unchanged.
     */
    private static Object toJs(Object value) {
        if (!(value instanceof Bundle)) {
            return value;
        }
        Bundle bundle = (Bundle) value;
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, toJs(bundle.get(key)));
        }
        return map;
    }

    @Override
    public void rejectWithException(CodedException exception) {
        error = exception;
    }

    @Override
    public void resolve() {
        value = null;
    }

    @Override
    public void resolve(Object value) {
        this.value = toJs(value);
    }

    @Override
    public void resolve(String message) {
        value = message;
    }

    @Override
    public void resolveBoolean(boolean value) {
        this.value = value;
    }

    @Override
    public void resolveDouble(double value) {
        this.value = value;
    }

    @Override
    public void resolveFloat(float value) {
        this.value = value;
    }

    @Override
    public void resolveInt(int value) {
        this.value = value;
    }

    @Override
    public void resolveList(List list) {
        value = list;
    }

    @Override
    public void resolveMap(Map map) {
        value = map;
    }

    @Override
    public void reject(String code, String message, Throwable e) {
        // Wraps code, message and cause into the one CodedException that await will throw.
        error = new CodedException(code, message, e);
    }
}
