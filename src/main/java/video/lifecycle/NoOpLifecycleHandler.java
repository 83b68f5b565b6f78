package video.lifecycle;

import runtime.Unit;

/**
 * Ignores both lifecycle calls and completes at once with Unit.
 */
public final class NoOpLifecycleHandler implements LifecycleCallback {

    @Override
    public Object onStop(StopContinuation stopContinuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onResume(ResumeContinuation resumeContinuation) {
        return Unit.INSTANCE;
    }
}
