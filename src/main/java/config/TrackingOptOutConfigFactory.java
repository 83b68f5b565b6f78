/*
 * Builds a new default tracking opt-out configuration on each call. The default has two true
 * flags, an empty collection, and a screen-name tracking config with a false flag and an empty
 * collection. serializer returns a new ConfigSerializer built with argument 2.
 */
package config;

import com.moengage.core.config.ScreenNameTrackingConfig;
import com.moengage.core.config.TrackingOptOutConfig;

import collections.EmptyCollection;
import kotlinx.serialization.KSerializer;
import app.moengage.ConfigSerializer;

public final class TrackingOptOutConfigFactory {

    public static TrackingOptOutConfig defaultConfig() {
        TrackingOptOutConfig defaultConfig = new TrackingOptOutConfig(true, true, EmptyCollection.INSTANCE, new ScreenNameTrackingConfig(false, EmptyCollection.INSTANCE));
        return defaultConfig;
    }

    public final KSerializer serializer() {
        return new ConfigSerializer(2);
    }
}
