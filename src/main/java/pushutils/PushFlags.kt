package pushutils

import android.os.Build

/** Settings of the push module that depend on the platform. */
object PushFlags {
    /** Since Android 13 a notification needs the POST_NOTIFICATIONS permission. */
    @JvmField
    var isPermissionRequired: Boolean = Build.VERSION.SDK_INT >= 33
}
