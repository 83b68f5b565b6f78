/*
 * Reads the app icon's resource id from ApplicationInfo on every access.
 */
package notification

import android.content.Context

/**
 * Small icon of chat notifications: the app's own icon.
 */
class NotificationIconProvider(private val context: Context) {
    val smallIcon: Int
        get() = context.applicationInfo.icon
}
