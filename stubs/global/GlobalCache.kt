package global

import android.content.Context
import app.worker.DeviceIdentity

/**
 * Stands in for the analytics SDK's process-wide cache under its renamed name: the app's version
 * as the initialisation read it ([appInfo]) and as [appMeta] reads it when asked.
 */
object GlobalCache {

    /** The app's version, read once the SDK initialised; null before. */
    @Volatile
    var appInfo: DeviceIdentity.AppVersion? = null

    /** The app's version: the cached one, or read from the package manager when none is cached. */
    fun appMeta(context: Context): DeviceIdentity.AppVersion =
        appInfo ?: DeviceIdentity.getAppVersion(context).also { appInfo = it }
}
