package app.coroutine2;

/**
 * Stands in for Kotlin's CoroutineSingletons under the shrunk name that the decompiled coroutine
 * bodies use: the marker that a suspend call has suspended.
 */
public enum SuspendSignal {
    /**
     * A separate enum, never equal to Kotlin's marker.
     */
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
