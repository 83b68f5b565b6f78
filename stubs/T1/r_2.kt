package T1

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.graphics.Bitmap
import androidx.core.app.NotificationCompat

/**
 * Stands in for the obfuscated name of androidx's NotificationCompat.Builder: the shrunk fields
 * and methods that the bundled push code uses hand on to the real builder's.
 */
class r_2(context: Context, channelId: String) : NotificationCompat.Builder(context, channelId) {

    /** The content title. */
    var e: CharSequence? = null
        set(value) { field = value; setContentTitle(value) }

    /** The sub text. */
    var n: CharSequence? = null
        set(value) { field = value; setSubText(value) }

    /** The accent colour. */
    var t: Int
        get() = color
        set(value) { setColor(value) }

    /** The time after which the notification is cancelled, in milliseconds. */
    var w: Long = 0L
        set(value) { field = value; setTimeoutAfter(value) }

    /** The intent sent when the notification is clicked. */
    var g: PendingIntent? = null
        set(value) { field = value; setContentIntent(value) }

    /** The group key. */
    var o: String? = null
        set(value) { field = value; setGroup(value) }

    /** Whether this is the summary of its group. */
    var p: Boolean = false
        set(value) { field = value; setGroupSummary(value) }

    /** Whether a repeated post of this notification stays silent (alerts only once). */
    var z: Boolean = false
        set(value) { field = value; setOnlyAlertOnce(value) }

    /**
     * The notification the builder fills (icon, when, delete intent, ticker): the builder's own,
     * package-private in the library, so it is read by reflection.
     */
    val y: Notification = NotificationCompat.Builder::class.java.getDeclaredField("mNotification")
        .apply { isAccessible = true }.get(this) as Notification

    /** Sets the content text. */
    fun e(text: CharSequence?): r_2 {
        setContentText(text)
        return this
    }

    /** Adds an action button. */
    fun a(action: NotificationCompat.Action): r_2 {
        addAction(action)
        return this
    }

    /** Builds the notification. */
    fun b(): Notification = build()

    /** Whether the notification stays on this device (not bridged to a wearable). */
    var q: Boolean = false
        set(value) { field = value; setLocalOnly(value) }

    /** The priority, -2 to 2. */
    var k: Int = 0
        set(value) { field = value; setPriority(value) }

    /** The lock-screen visibility, -1 to 1. */
    var u: Int = 0
        set(value) { field = value; setVisibility(value) }

    /** The number shown with the notification. */
    var j: Int = 0
        set(value) { field = value; setNumber(value) }

    /** Whether the notification's time is shown. */
    var l: Boolean = false
        set(value) { field = value; setShowWhen(value) }

    /** Sets the content title. */
    fun f(title: CharSequence?): r_2 {
        // Sets the title on the builder without updating e, so e keeps its last assigned value,
        // whereas NotificationCompat.Builder's own title field follows setContentTitle.
        setContentTitle(title)
        return this
    }

    /** Sets the expanded style. */
    fun i(style: NotificationCompat.Style?): r_2 {
        setStyle(style)
        return this
    }

    /** Sets whether a tap dismisses the notification. */
    fun d(autoCancel: Boolean): r_2 {
        setAutoCancel(autoCancel)
        return this
    }

    /** Sets the large icon. */
    fun h(bitmap: Bitmap?): r_2 {
        setLargeIcon(bitmap)
        return this
    }

    companion object {
        /** Cuts [text] to the builder's longest char sequence, as the builder itself does. */
        @JvmStatic
        fun c(text: CharSequence?): CharSequence? =
            if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
    }
}
