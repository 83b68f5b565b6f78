/*
 * Suspending stop and resume hooks, each taking the caller's continuation.
 */
package video.lifecycle;

public interface LifecycleCallback {

    Object onStop(kotlin.coroutines.Continuation stopContinuation);

    Object onResume(kotlin.coroutines.Continuation resumeContinuation);
}
