package unnamed;

import expo.modules.kotlin.exception.CodedException;

import java.util.List;
import java.util.Map;

/**
 * The promise of an async module function: the host waits until it settles and hands JavaScript
 * its value, or its coded error.
 */
public final class ModulePromise implements PromiseCallback {
    private boolean settled;
    private Object value;
    private CodedException error;

    /** The value the promise resolved with; throws the error it was rejected with. */
    public Object await() throws CodedException {
        if (!settled) {
            throw new IllegalStateException("The promise was neither resolved nor rejected");
        }
        if (error != null) {
            throw error;
        }
        return value;
    }

    private void settle(Object value, CodedException error) {
        if (settled) {
            return;
        }
        settled = true;
        this.value = value;
        this.error = error;
    }

    @Override
    public void rejectWithException(CodedException exception) {
        settle(null, exception);
    }

    @Override
    public void resolve() {
        settle(null, null);
    }

    @Override
    public void resolve(Object value) {
        settle(value, null);
    }

    @Override
    public void resolve(String message) {
        settle(message, null);
    }

    @Override
    public void resolveBoolean(boolean value) {
        settle(value, null);
    }

    @Override
    public void resolveDouble(double value) {
        settle(value, null);
    }

    @Override
    public void resolveFloat(float value) {
        settle(value, null);
    }

    @Override
    public void resolveInt(int value) {
        settle(value, null);
    }

    @Override
    public void resolveList(List list) {
        settle(list, null);
    }

    @Override
    public void resolveMap(Map map) {
        settle(map, null);
    }

    @Override
    public void reject(String code, String message, Throwable e) {
        settle(null, new CodedException(code, message, e));
    }
}
