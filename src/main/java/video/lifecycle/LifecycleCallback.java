package video.lifecycle;

/**
 * Both methods return COROUTINE_SUSPENDED or a completed result.
 */
public interface LifecycleCallback {

    Object onStop(StopContinuation stopContinuation);

    Object onResume(ResumeContinuation resumeContinuation);
}
