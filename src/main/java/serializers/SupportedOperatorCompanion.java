package serializers;

import com.moengage.condition.evaluator.internal.model.SupportedOperator;

public final class SupportedOperatorCompanion {

    /**
     * Returns the serializer cached on SupportedOperator, so every call yields the same instance.
     */
    public final Pi.a_2 serializer() {
        return (Pi.a_2) SupportedOperator.$cachedSerializer$delegate.getValue();
    }
}
