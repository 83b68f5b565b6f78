/*
 * Returns the single UserRegistrationConfigSerializer instance from every serializer call.
 */
package config;

import kotlinx.serialization.KSerializer;

public final class NetworkSerializerHolder {

    public final KSerializer serializer() {
        return UserRegistrationConfigSerializer.INSTANCE;
    }
}
