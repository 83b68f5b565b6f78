package lambdas;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for a merged lambda class of the bundled Kotlin reflection internals under its
 * renamed name. Its one use (kind 14, a typed array constant's type) gives the captured value
 * whatever module asks, as the array constant computes its type.
 */
public final class ValueLambda implements Function1 {
    public final int kind;
    public final Object value;

    public ValueLambda(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object invoke(Object module) {
        return value;
    }
}
