package common;

/**
 * Stands in for Kotlin's ResultKt under the renamed name that a decompiled coroutine body calls:
 * a resumed body first rethrows the failure it was resumed with.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    /** Throws the exception of a failed Result; any other value passes. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
