/*
 * Returns the kotlinx serializer of SupportedDataType by delegating to its companion object on
 * each call.
 */
package serializers;

import com.moengage.condition.evaluator.internal.model.SupportedDataType;

public final class SupportedDataTypeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SupportedDataType.Companion.serializer();
    }
}
