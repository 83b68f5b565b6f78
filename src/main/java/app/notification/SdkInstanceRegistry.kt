/*
 * Lazily creates and keeps one campaign repository, push listener holder and notification handler
 * in process-wide maps. Each getter reads its map without a lock, then checks again inside a lock
 * on the registry class before it creates and stores an object. All three maps use the same fixed
 * key string, so each holds at most one entry, and later calls return that entry whatever
 * SdkInstance they pass.
 */
package app.notification

import android.content.Context
import app.push2.CampaignRepository
import app.push2.PushListenerHolder
import com.moengage.pushbase.push.PushMessageListener
import diagnostics.CampaignDbMapper
import core.model.serializers.SdkInstance
import push.PushNotificationHandler
import repository.StorageBundle
import app.storage.DeviceUtils
import app.call.ui.ContextUtils

object SdkInstanceRegistry {

    @JvmField
    val sdkInstances = LinkedHashMap<String, CampaignRepository>()

    @JvmField
    val pushHandlers = LinkedHashMap<String, PushListenerHolder>()

    @JvmField
    val controllers = LinkedHashMap<String, PushNotificationHandler>()

    @JvmStatic
    fun getPushHandler(sdkInstance: SdkInstance): PushListenerHolder {
        // A new holder gets a new PushMessageListener. sdkInstance affects neither the key nor the
        // holder.
        return pushHandlers["MOENGAGE_APP_ID_PLACEHOLDER"]
            ?: synchronized(SdkInstanceRegistry::class.java) {
                pushHandlers["MOENGAGE_APP_ID_PLACEHOLDER"]
                    ?: PushListenerHolder().apply { this.listener = PushMessageListener() }
                    .also { holder ->
                        pushHandlers["MOENGAGE_APP_ID_PLACEHOLDER"] = holder
                    }
            }
    }

    @JvmStatic
    fun getController(sdkInstance: SdkInstance): PushNotificationHandler {
        return controllers["MOENGAGE_APP_ID_PLACEHOLDER"]
            ?: synchronized(SdkInstanceRegistry::class.java) {
                controllers["MOENGAGE_APP_ID_PLACEHOLDER"]
                    ?: PushNotificationHandler(sdkInstance)
                    .also { instance ->
                        controllers["MOENGAGE_APP_ID_PLACEHOLDER"] = instance
                    }
            }
    }

    @JvmStatic
    fun getCoreInstance(context: Context, sdkInstance: SdkInstance): CampaignRepository {
        return sdkInstances["MOENGAGE_APP_ID_PLACEHOLDER"]
            ?: synchronized(SdkInstanceRegistry::class.java) {
                sdkInstances["MOENGAGE_APP_ID_PLACEHOLDER"]
                    ?: run {
                        // The storage bundle uses the context returned by
                        // ContextUtils.getAppContext, and its database and cache are both built
                        // for sdkInstance.
                        val appContext = ContextUtils.getAppContext(context)
                        val parts = StorageBundle()
                        parts.context = appContext
                        parts.value = sdkInstance
                        parts.database = DeviceUtils.getDatabase(appContext, sdkInstance)
                        parts.cache = CampaignDbMapper(appContext, sdkInstance, 1)
                        CampaignRepository(parts, sdkInstance)
                    }.also { instance ->
                        sdkInstances["MOENGAGE_APP_ID_PLACEHOLDER"] = instance
                    }
            }
    }
}
