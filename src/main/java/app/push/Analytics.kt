/*
 * Keeps a process-wide registry of SdkInstance objects keyed by app id, guarded by one lock
 * object. register stores the instance under a fixed key and makes it the default, and refuses
 * once five entries exist. The getters read the synchronized map without taking the lock.
 */
package app.push

import core.model.serializers.SdkInstance
import java.util.Collections
import java.util.LinkedHashMap
import sdk.logging.Logger2

object Analytics {
    val lock: Any
    val instances: MutableMap<String, SdkInstance>
    var defaultInstance: SdkInstance? = null

    init {
        this.lock = Any()
        this.instances = Collections.synchronizedMap(LinkedHashMap<String, SdkInstance>())
    }

    fun register(instance: SdkInstance): Boolean {
        val lock = lock
        synchronized(lock) {
            Logger2.print { "register(): attempt for ${"YOUR_APP_ID"}" }
            Logger2.print { "register(): attempt for $instance" }
            Logger2.print { "instance size: ${instances.size} ***" }

            // The cap is checked before any replacement, so once five entries exist even a
            // re-registration under the same key returns false.
            if (instances.size >= 5) {
                Logger2.print { "register(): Cannot create instance more than 5" }
                return false
            }

            // A newer instance replaces the one already registered under the app id
            if (defaultInstance != null) {
                instances.remove("YOUR_APP_ID")
            }
            defaultInstance = instance
            instances["YOUR_APP_ID"] = instance
        }
        return true
    }

    /**
     * Returns the live synchronized map, not a copy, so callers see later registrations.
     */
    fun getAllInstances(): Map<String, SdkInstance> = instances

    fun getInstance(appId: String): SdkInstance? = instances[appId]
}
