/*
 * Builds a default push configuration from new notification, FCM and push-kit parts on every call,
 * so no two callers share one default object. It also supplies PushConfigSerializer. The
 * notification part gets three -1 values and four flags; FCM's flag is true, push kit's is false,
 * and the top-level long is 20.
 */
package config;

import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.NotificationConfig;
import com.moengage.core.config.PushConfig;
import com.moengage.core.config.PushKitConfig;

import kotlinx.serialization.KSerializer;

public final class PushConfigFactory {
    public static PushConfig defaultConfig() {
        NotificationConfig notificationConfig = new NotificationConfig(-1, -1, -1, false, true, true, false);
        FcmConfig fcmConfig = new FcmConfig(true);
        PushKitConfig pushKitConfig = new PushKitConfig(false);
        PushConfig pushConfig = new PushConfig(20L, notificationConfig, fcmConfig, pushKitConfig);
        return pushConfig;
    }

    public final KSerializer serializer() {
        return PushConfigSerializer.INSTANCE;
    }
}
