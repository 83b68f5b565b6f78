/*
 * Wraps the state's transform function and records the sign of each result in the state's
 * isForward and isBackward flags.
 */
package scroll;

import kotlin.jvm.functions.Function1;

public final class DirectionTrackingTransform implements FloatTransform {
    public final ScrollDirectionState state;

    public DirectionTrackingTransform(ScrollDirectionState scrollDirectionState) {
        this.state = scrollDirectionState;
    }

    @Override
    public final float transform(float f) {
        // A NaN input returns 0 without running the function or touching the flags.
        if (Float.isNaN(f)) {
            return 0.0f;
        }
        float floatValue = ((Number) ((Function1) this.state.transformFunction).invoke(Float.valueOf(f))).floatValue();
        // A zero result clears both flags.
        this.state.isForward.setValue(Boolean.valueOf(floatValue > 0.0f));
        this.state.isBackward.setValue(Boolean.valueOf(floatValue < 0.0f));
        return floatValue;
    }
}
