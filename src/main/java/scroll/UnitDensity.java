/*
 * MotionDurationScale with a factor of 1, used as a coroutine context element. plus, minusKey and
 * get go to the interface defaults, and fold applies the operation once to the initial value and
 * this element.
 */
package scroll;

import androidx.compose.ui.MotionDurationScale;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class UnitDensity implements MotionDurationScale {
    @Override
    public float getScaleFactor() {
        return 1.0f;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return MotionDurationScale.DefaultImpls.plus(this, other);
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return MotionDurationScale.DefaultImpls.minusKey(this, key);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key key) {
        return MotionDurationScale.DefaultImpls.get(this, key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }
}
