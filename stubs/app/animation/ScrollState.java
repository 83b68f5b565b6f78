package app.animation;

import androidx.compose.animation.core.DecayAnimationSpec;

/**
 * Stands in for the decay spec that FlingBehavior2 is made with, under the renamed name it is
 * given there: the curve a fling slows down along.
 */
public final class ScrollState {
    public final DecayAnimationSpec<Float> spec;

    public ScrollState(DecayAnimationSpec<Float> spec) {
        this.spec = spec;
    }
}
