/*
 * Returns the kotlinx serializer of ArrayFilterType by delegating to its companion on each call.
 */
package serializers;

import com.moengage.condition.evaluator.internal.model.ArrayFilterType;

public final class ArrayFilterTypeCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return ArrayFilterType.Companion.serializer();
    }
}
