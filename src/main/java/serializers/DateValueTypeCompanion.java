/*
 * Returns the kotlinx serializer of DateValueType by delegating to its companion on each call.
 */
package serializers;

import com.moengage.condition.evaluator.internal.model.DateValueType;

public final class DateValueTypeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return DateValueType.Companion.serializer();
    }
}
