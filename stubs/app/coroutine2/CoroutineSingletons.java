package app.coroutine2;

/**
 * Stands in for Kotlin's CoroutineSingletons under the name that the decompiled coroutine bodies
 * of app/state and app/imagedecode use: the marker that a suspend call has suspended.
 */
public enum CoroutineSingletons {
    /**
     * A separate enum from Kotlin's, so these values never equal Kotlin's own suspension marker.
     */
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
