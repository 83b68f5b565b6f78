package U1

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat

/**
 * Stands in for the obfuscated name of AndroidX core's ContextCompat; its members hand on to the
 * real one.
 */
object c_2 {
    /** ContextCompat.checkSelfPermission. */
    @JvmStatic
    fun a(context: Context, permission: String): Int = ContextCompat.checkSelfPermission(context, permission)

    /** ContextCompat.startForegroundService. */
    @JvmStatic
    fun f(context: Context, intent: Intent) = ContextCompat.startForegroundService(context, intent)
}
