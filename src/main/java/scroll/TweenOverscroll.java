/*
 * Overscroll effect that uses a 125 ms tween with cubic Bezier easing and its own overscrollDelta.
 */
package scroll;

import androidx.compose.animation.core.AnimationSpec;
import app.animation.AnimationSpecs;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.TweenSpec;

public final class TweenOverscroll implements OverscrollSpec {
    public final TweenSpec spec;

    public TweenOverscroll() {
        this.spec = AnimationSpecs.tween2(125, 0, new CubicBezierEasing(0.25f, 0.1f, 0.25f, 1.0f), 2);
    }

    @Override
    public final AnimationSpec getSpec() {
        return this.spec;
    }

    @Override
    public final float overscrollDelta(float f, float f2, float f3) {
        float abs = Math.abs(f2 + f - f);
        float f4 = (f3 * 0.3f) - (0.0f * abs);
        // abs equals |f2| up to rounding and f4 is 0.3*f3. When abs lies above 0.7*f3 and at most
        // f3, f3-abs is subtracted instead of f4: f=10, f2=80, f3=100 gives 10-20 = -10, while
        // f2=50 gives 10-30 = -20.
        return f - ((abs <= f3 && (f3 - f4) < abs) ? (f3 - abs) : f4);
    }
}
