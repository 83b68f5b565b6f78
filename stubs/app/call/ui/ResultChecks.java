package app.call.ui;

/**
 * Stands in for Kotlin's ResultKt under the shrunk name that the decompiled coroutine bodies use:
 * a resumed body first rethrows the failure it was resumed with.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    /** Throws the exception of a failed Result; any other value passes. */
    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** The same as {@link #throwIfFailure}, under the name the call join body uses. */
    public static void throwIfFailed(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
