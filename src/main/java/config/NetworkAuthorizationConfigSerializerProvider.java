/*
 * Returns the single NetworkAuthorizationConfigSerializer instance from every serializer call.
 */
package config;

import kotlinx.serialization.KSerializer;

public final class NetworkAuthorizationConfigSerializerProvider {

    public final KSerializer serializer() {
        return NetworkAuthorizationConfigSerializer.INSTANCE;
    }
}
