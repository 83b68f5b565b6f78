/*
 * Returns the shared ResponseSuccessSerializer instance as this type's serializer.
 */
package app.network;

import kotlinx.serialization.KSerializer;

public final class SettingsCompanion {
    public final KSerializer serializer() {
        return ResponseSuccessSerializer.INSTANCE;
    }
}
