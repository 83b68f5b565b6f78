/*
 * Returns the kotlinx serializer of SupportedOperator by delegating to its companion object on
 * each call.
 */
package serializers;

import com.moengage.condition.evaluator.internal.model.SupportedOperator;

public final class SupportedOperatorCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SupportedOperator.Companion.serializer();
    }
}
