/*
 * Returns the shared ModelSerializer instance as this model's serializer.
 */
package app.model.serialization;

import kotlinx.serialization.KSerializer;

public final class ModelCompanion {
    public final KSerializer serializer() {
        return ModelSerializer.INSTANCE;
    }
}
