/*
 * Returns the single StorageEncryptionConfigSerializer instance from every serializer call.
 */
package config;

import kotlinx.serialization.KSerializer;

public final class DataSecurityConfigSerializer {

    public final KSerializer serializer() {
        return StorageEncryptionConfigSerializer.INSTANCE;
    }
}
