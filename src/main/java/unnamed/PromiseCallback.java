/*
 * Ways to settle a promise: resolve with nothing or with a typed value, or reject with a coded
 * exception or with a code, message and cause.
 */
package unnamed;

import expo.modules.kotlin.exception.CodedException;

import java.util.List;
import java.util.Map;

public interface PromiseCallback {
    void rejectWithException(CodedException exception);

    void resolve();

    void resolve(Object value);

    void resolve(String message);

    void resolveBoolean(boolean value);

    void resolveDouble(double value);

    void resolveFloat(float value);

    void resolveInt(int value);

    void resolveList(List list);

    void resolveMap(Map map);

    void reject(String code, String message, Throwable e);
}
