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

    /**
     * The dismissible content that decompiled restart lambdas re-call: see
     * {@link DismissibleContentKt#dismissibleContent}.
     */
    public static void a(kotlin.jvm.functions.Function0<kotlin.Unit> onDismissRequest, boolean visible,
            androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer,
            int changed, int defaults) {
        DismissibleContentKt.dismissibleContent(onDismissRequest, visible, content, composer);
    }
}
