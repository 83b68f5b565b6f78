package scroll;

import androidx.compose.animation.core.AnimationSpec;

public interface OverscrollSpec {
    DefaultSpecs defaults = DefaultSpecs.INSTANCE;

    // Zero while the shifted end stays within the limit, otherwise the smaller of the offset and the overshoot.
    public default float overscrollDelta(float f, float f2, float f3) {
        defaults.getClass();
        float f4 = f2 + f;
        boolean z = false;
        boolean z2 = f >= 0.0f && f4 <= f3;
        if (f < 0.0f && f4 > f3) {
            z = true;
        }
        if (z2 || z) {
            return 0.0f;
        }
        // Example: f=1, f2=15, f3=10 gives end 16 and overshoot 6, so 1 is returned; with f=5,
        // f2=8 the overshoot is 3 and 3 is returned.
        if (Math.abs(f) < Math.abs(f4 - f3)) {
            return f;
        }
        return f4 - f3;
    }

    public default AnimationSpec getSpec() {
        defaults.getClass();
        return DefaultSpecs.overscrollSpec;
    }
}
