/*
 * Coroutine context element that logs any uncaught camera coroutine exception at error level under
 * the "w80" tag, without rethrowing it.
 */
package unnamed;

import android.util.Log;

import kotlin.coroutines.CoroutineContext;

/**
 * Logs uncaught failures from camera coroutines.
 */
public final class CameraCoroutineExceptionHandler extends ContextElementBase implements CoroutineErrorHandler {

    public CameraCoroutineExceptionHandler(CoroutineContext.Key contextKey) {super(contextKey);}

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        Log.e("w80", "Unhandled exception in camera coroutine", exception);
    }

}
