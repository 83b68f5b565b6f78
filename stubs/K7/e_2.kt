package K7

import android.content.res.Resources
import android.graphics.drawable.AdaptiveIconDrawable
import android.os.Build
import android.os.SystemClock
import java.util.concurrent.atomic.AtomicInteger

/**
 * Stands in for Firebase Messaging's notification builder helpers under their obfuscated name:
 * [a] the counter behind the pending intents' request codes, and [a] with a resource whether an
 * icon can be used on this device.
 */
object e_2 {
    @JvmField
    val a = AtomicInteger(SystemClock.elapsedRealtime().toInt())

    /**
     * Whether the icon [id] can be shown: Android 8.0 crashes on an adaptive notification icon,
     * so there one is refused.
     */
    @JvmStatic
    fun a(resources: Resources, id: Int): Boolean {
        if (Build.VERSION.SDK_INT != 26) {
            return true
        }
        // Firebase logs an error before refusing an icon here; this stub refuses it silently.
        return try {
            resources.getDrawable(id, null) !is AdaptiveIconDrawable
        } catch (e: Resources.NotFoundException) {
            false
        }
    }
}
