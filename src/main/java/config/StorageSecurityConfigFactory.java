/*
 * Builds a new default storage security configuration on each call, wrapping an encryption config
 * whose flag is false, and supplies StorageSecurityConfigSerializer.
 */
package config;

import com.moengage.core.config.StorageEncryptionConfig;
import com.moengage.core.config.StorageSecurityConfig;

import kotlinx.serialization.KSerializer;

public final class StorageSecurityConfigFactory {

    public static StorageSecurityConfig defaultConfig() {
        StorageSecurityConfig config = new StorageSecurityConfig(new StorageEncryptionConfig(false));
        return config;
    }

    public final KSerializer serializer() {
        return StorageSecurityConfigSerializer.INSTANCE;
    }
}
