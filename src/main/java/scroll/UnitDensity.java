package scroll;

import app.call.ui.TimestampFormatter;
import app.ui.density.DensityElement;
import coroutines2.ContextElement;
import coroutines2.ContextKey;
import coroutines2.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine context element reporting a fixed density of 1.0; plus, minusKey and get delegate to
 * shared helpers.
 */
public final class UnitDensity implements DensityElement {
    @Override
    public float getDensity() {
        return 1.0f;
    }

    @Override
    public CoroutineContext plus(CoroutineContext other) {
        return TimestampFormatter.plusContext(this, other);
    }

    @Override
    public CoroutineContext minusKey(ContextKey<?> key) {
        return TimestampFormatter.minusElementKey(this, key);
    }

    @Override
    public ContextElement get(ContextKey<?> key) {
        return TimestampFormatter.getElementForKey(this, key);
    }

    @Override
    public Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to itself.
        return operation.invoke(initial, this);
    }
}
