/*
 * Returns the kotlinx serializer of AttributeFilter by delegating to its companion on each call.
 */
package serializers;

import com.moengage.condition.evaluator.internal.model.AttributeFilter;

public final class SerializerProvider {

    public final kotlinx.serialization.KSerializer serializer() {
        return AttributeFilter.Companion.serializer();
    }
}
