package serializers;

import com.moengage.condition.evaluator.internal.model.SupportedDataType;

public final class SupportedDataTypeCompanion {

    /**
     * Returns the serializer cached on SupportedDataType, so every call yields the same instance.
     */
    public final Pi.a_2 serializer() {
        return (Pi.a_2) SupportedDataType.$cachedSerializer$delegate.getValue();
    }
}
