/*
 * Fling behaviour that runs each fling as a LifecycleAction built from the velocity, this
 * behaviour and the scroll scope, inside withContext with defaultDecay added to the coroutine
 * context.
 */
package scroll;

import app.animation.ScrollState;
import app.launch.CoroutineLauncherKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import kotlin.coroutines.Continuation;

public final class FlingBehavior2 implements FlingBehavior {
    public final UnitDensity defaultDecay;
    public ScrollState scrollState;

    public FlingBehavior2(ScrollState scrollState) {
        this.scrollState = scrollState;
        // defaultDecay is a UnitDensity, a MotionDurationScale whose factor is 1, so motion during
        // the fling is neither sped up nor slowed down.
        defaultDecay = androidx.compose.foundation.gestures.a_2.b;
    }

    @Override
    public final Object performFling(final ScrollScope scrollScope, final float velocity, final Continuation<? super Float> continuation) {
        return CoroutineLauncherKt.withContext(
                this.defaultDecay,
                new LifecycleAction(velocity, this, scrollScope, null),
                continuation);
    }
}
