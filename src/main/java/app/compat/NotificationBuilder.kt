/*
 * Gathers notification fields in mutable properties and hands them to NotificationCompat.Builder
 * in build. It then copies sound, stream type, audio attributes and flags from the hand-held
 * Notification onto the result. Properties can be set in any order before build, and each build
 * makes a fresh builder, so calling build again gives a new notification with the current values.
 */
package app.compat

import android.app.Notification
import android.app.NotificationChannel
import android.app.PendingIntent
import android.content.Context
import android.graphics.drawable.Icon
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.IconCompat

/**
 * Collects the parts of one notification on channel [channelId] and builds it through
 * androidx.core's [NotificationCompat.Builder]. Sound, audio attributes and flags are set on
 * [notification] directly and carried over to the built notification.
 */
class NotificationBuilder(val context: Context, private val channelId: String?) {
    var smallIcon: Icon? = null
    var largeIcon: IconCompat? = null

    /**
     * Holds the fields set by hand (sound, audio stream and attributes, flags).
     */
    val notification = Notification()
    var color: Int = NotificationCompat.COLOR_DEFAULT
    var contentTitle: CharSequence? = null
    var contentText: CharSequence? = null
    var priority: Int = NotificationCompat.PRIORITY_DEFAULT
    var contentIntent: PendingIntent? = null
    private var style: NotificationCompat.Style? = null

    /**
     * Sets or clears the Notification.FLAG_* bits in [mask].
     */
    fun setFlag(mask: Int, value: Boolean) {
        // Example: flags 0x10 with mask 0x2 set gives 0x12; clearing mask 0x10 from 0x12 gives
        // 0x2, with other bits untouched.
        notification.flags = if (value) notification.flags or mask else notification.flags and mask.inv()
    }

    fun setStyle(style: NotificationCompat.Style?) {
        this.style = style
    }

    fun build(): Notification {
        // A null channel id falls back to the platform's default channel id.
        val builder = NotificationCompat.Builder(context, channelId ?: NotificationChannel.DEFAULT_CHANNEL_ID)
        // With no small icon set, none is given to the builder.
        smallIcon?.let { builder.setSmallIcon(IconCompat.createFromIcon(context, it)) }
        builder.setLargeIcon(largeIcon?.toIcon(context))
        builder.setColor(color)
        builder.setContentTitle(contentTitle)
        builder.setContentText(contentText)
        builder.setPriority(priority)
        builder.setStyle(style)
        builder.setContentIntent(contentIntent)
        val built = builder.build()
        built.sound = notification.sound
        built.audioStreamType = notification.audioStreamType
        built.audioAttributes = notification.audioAttributes
        // ORs rather than assigns, so bits NotificationCompat set while building are kept and the
        // hand-set bits are added to them.
        built.flags = built.flags or notification.flags
        return built
    }

    companion object {
        private const val MAX_CHARSEQUENCE_LENGTH = 5 * 1024

        /**
         * Cuts texts longer than 5 KiB, so an oversized push cannot make the notification too
         * large to post.
         */
        @JvmStatic
        fun limitLength(text: CharSequence?): CharSequence? {
            // Null, and any text of at most 5 * 1024 = 5120 characters, comes back as the same
            // object.
            if (text == null || text.length <= MAX_CHARSEQUENCE_LENGTH) {
                return text
            }
            // Counts chars, not bytes: a 6000-char text is cut to its first 5120 chars.
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH)
        }
    }
}
