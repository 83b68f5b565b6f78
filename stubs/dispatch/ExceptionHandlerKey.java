package dispatch;

import kotlinx.coroutines.CoroutineExceptionHandler;

/** Stands in for the key of kotlinx.coroutines' exception handlers under its renamed holder. */
public final class ExceptionHandlerKey {
    public static final CoroutineExceptionHandler.Key INSTANCE = CoroutineExceptionHandler.Key;

    private ExceptionHandlerKey() {
    }
}
