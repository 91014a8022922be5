package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Handles an exception that a coroutine did not catch. */
public interface CoroutineErrorHandler extends CoroutineExceptionHandler {
}
