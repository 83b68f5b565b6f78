/*
 * Returns the single ScreenNameTrackingConfigSerializer instance from every serializer call.
 */
package config;

import kotlinx.serialization.KSerializer;

public final class AuthConfigSerializer {

    public final KSerializer serializer() {
        return ScreenNameTrackingConfigSerializer.INSTANCE;
    }
}
