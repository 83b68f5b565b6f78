package app.call.ui;

/**
 * Stands in for Kotlin's ResultKt under a second shrunk name that decompiled coroutine bodies
 * use: {@code f} rethrows the failure a body was resumed with.
 */
public final class g0_2 {

    private g0_2() {
    }

    /** Throws the exception of a failed Result; any other value passes. */
    public static void f(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
