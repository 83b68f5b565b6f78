/*
 * Builds a new default in-app configuration, with an empty collection and its flag false, on each
 * call, and returns a new ConfigSerializer built with argument 1 from each serializer call.
 */
package config;

import com.moengage.core.config.InAppConfig;

import collections.EmptyCollection;
import kotlinx.serialization.KSerializer;
import app.moengage.ConfigSerializer;

public final class InAppConfigFactory {
    public static InAppConfig defaultConfig() {
        return new InAppConfig(EmptyCollection.INSTANCE, false);
    }

    public final KSerializer serializer() {
        return new ConfigSerializer(1);
    }
}
