package serializers;

import com.moengage.condition.evaluator.internal.model.ArrayFilterType;

public final class ArrayFilterTypeCompanion {

    /**
     * Returns the serializer cached on ArrayFilterType, so every call yields the same instance.
     */
    public final Pi.a_2 serializer() {
        return (Pi.a_2) ArrayFilterType.$cachedSerializer$delegate.getValue();
    }
}
