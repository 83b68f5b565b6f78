package utils;

/**
 * Stands in for Kotlin's ResultKt under the shrunk name that the decompiled coroutine bodies use:
 * a resumed body first rethrows the failure it was resumed with.
 */
public final class ResultUtils {

    private ResultUtils() {
    }

    /** Throws the exception of a failed Result; any other value passes. */
    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
