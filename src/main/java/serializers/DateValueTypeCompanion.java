package serializers;

import com.moengage.condition.evaluator.internal.model.DateValueType;

public final class DateValueTypeCompanion {

    /**
     * Returns the serializer cached on DateValueType, so every call yields the same instance.
     */
    public final Pi.a_2 serializer() {
        return (Pi.a_2) DateValueType.$cachedSerializer$delegate.getValue();
    }
}
