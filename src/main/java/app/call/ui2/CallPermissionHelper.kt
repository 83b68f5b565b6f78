package app.call.ui2

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

/**
 * Checks the runtime permission an audio call needs before one is started.
 */
object CallPermissionHelper {

    /** True when the microphone permission is granted. */
    @JvmStatic
    fun checkPermission(context: Context): Boolean =
        context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
}
