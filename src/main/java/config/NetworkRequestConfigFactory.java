/*
 * Builds a fresh default network request configuration on each call and supplies its serializer.
 * In the default, the data security part and the authorization part both have their flags false,
 * while the request config's own flag is true.
 */
package config;

import com.moengage.core.config.NetworkAuthorizationConfig;
import com.moengage.core.config.NetworkDataSecurityConfig;
import com.moengage.core.config.NetworkRequestConfig;

import kotlinx.serialization.KSerializer;

public final class NetworkRequestConfigFactory {

    public static NetworkRequestConfig defaultConfig() {
        NetworkRequestConfig defaultConfig = new NetworkRequestConfig(new NetworkDataSecurityConfig(false, "", ""), new NetworkAuthorizationConfig(false), true);
        return defaultConfig;
    }

    public final KSerializer serializer() {
        return NetworkRequestConfigSerializer.INSTANCE;
    }
}
