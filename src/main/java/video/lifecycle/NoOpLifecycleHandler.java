/*
 * A LifecycleCallback whose onStop and onResume both return Unit at once, without suspending or
 * using their continuation.
 */
package video.lifecycle;

import kotlin.Unit;

public final class NoOpLifecycleHandler implements LifecycleCallback {

    @Override
    public Object onStop(kotlin.coroutines.Continuation stopContinuation) {
        return Unit.INSTANCE;
    }

    @Override
    public Object onResume(kotlin.coroutines.Continuation resumeContinuation) {
        return Unit.INSTANCE;
    }
}
