package app.animation;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.TweenSpec;

/**
 * Stands in for Compose's spring and tween factories as the decompiled scroll specs call them:
 * with a mask of the arguments left at their defaults, as the compiler's default-argument
 * bridges take it, and handing on to {@link AnimationSpecKt}.
 */
public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** A spring; mask bits 1, 2 and 4 keep the default damping, stiffness and threshold. */
    public static SpringSpec spring(int mask, Object visibilityThreshold) {
        // Only the all-defaults form is called: no bounce, medium stiffness.
        return AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium,
                (mask & 4) != 0 ? null : visibilityThreshold);
    }

    /** A tween of the given length; mask bit 2 keeps the default delay of 0. */
    public static TweenSpec tween2(int durationMillis, int delayMillis, Easing easing, int mask) {
        // Only bit 2 is read; Compose's bridge would also swap in its 300 ms length for bit 1 and
        // FastOutSlowInEasing for bit 4.
        return AnimationSpecKt.tween(durationMillis, (mask & 2) != 0 ? 0 : delayMillis, easing);
    }
}
