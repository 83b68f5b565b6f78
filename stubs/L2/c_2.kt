package L2

import androidx.core.app.NotificationCompat

/**
 * Stands in for androidx's NotificationCompat.BigTextStyle under its obfuscated name: [f] is the
 * big text. [kind] is the style kind the bundled code passes.
 */
class c_2(kind: Int) : NotificationCompat.BigTextStyle() {
    var f: CharSequence? = null
        set(value) { field = value; bigText(value) }
}
