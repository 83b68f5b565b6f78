/*
 * Returns the shared ResponseFailureSerializer instance as this type's serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SerializableCompanion {
    public final KSerializer serializer() {
        return ResponseFailureSerializer.INSTANCE;
    }
}
