package app.call.ui;

/**
 * Kotlin's failed Result under the renamed name: {@link #wrap} is Result.failure as a boxed value.
 */
public final class Failures {
    private Failures() {
    }

    public static Object wrap(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }
}
