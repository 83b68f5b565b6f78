package T1

import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * Stands in for androidx's NotificationCompat.BigPictureStyle under its obfuscated name: [e] the
 * picture, [f] the large icon shown while expanded and [g] whether [f] was set. They are the
 * style's own private fields, so they are written by reflection.
 */
class p_2 : NotificationCompat.BigPictureStyle() {
    var e: IconCompat? = null
        set(value) { field = value; put("mPictureIcon", value) }

    var f: IconCompat? = null
        set(value) { field = value; put("mBigLargeIcon", value) }

    var g: Boolean = false
        set(value) { field = value; put("mBigLargeIconSet", value) }

    private fun put(name: String, value: Any?) {
        NotificationCompat.BigPictureStyle::class.java.getDeclaredField(name)
            .apply { isAccessible = true }.set(this, value)
    }
}
