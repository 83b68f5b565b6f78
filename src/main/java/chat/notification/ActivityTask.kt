package chat.notification

import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.renbevan.apo.Apo
import grants.PermissionHolder

/**
 * Builds, on first use, the real object behind one of the app's lazy notification helpers:
 * [kind] 1 the notification permission's callback for [PermissionCallbackDelegate], 2 the icon
 * builder for [AvatarIconBuilder] that loads the user's image itself. [owner] is the helper that
 * waits on it.
 */
class ActivityTask(
    private val apo: Apo,
    private val owner: Any,
    private val kind: Int,
) : () -> Any {

    override fun invoke(): Any = when (kind) {
        1 -> object : PermissionHolder.Callback {
            override fun onPermissionRequested() = Unit

            override fun onPermissionGranted() = Unit

            override fun onPermissionDenied() = Unit

            /** A refused permission can only be given back in the app's notification settings. */
            override fun onPermissionRationale() {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
                val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, apo.packageName)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                apo.startActivity(intent)
            }
        }
        2 -> AvatarIconBuilder(apo as android.content.Context)
        else -> throw IllegalArgumentException("kind $kind of $owner")
    }
}
