package scroll;

import app.animation.ScrollState;
import app.launch.CoroutineLauncherKt;

public final class FlingBehavior2 implements FlingBehavior {
    public final UnitDensity defaultDecay;
    public ScrollState scrollState;

    public FlingBehavior2(ScrollState scrollState) {
        this.scrollState = scrollState;
        defaultDecay = androidx.compose.foundation.gestures.a_2.b;
    }

    @Override
    public final Object fling(final ScrollScope scrollScope, final float velocity, final PerformFlingContinuation continuation) {
        // The fling runs inside withContext with defaultDecay added, so code in the action can
        // read that element from its context.
        return CoroutineLauncherKt.withContext(
                this.defaultDecay,
                new LifecycleAction(velocity, this, scrollScope, null),
                continuation);
    }
}
