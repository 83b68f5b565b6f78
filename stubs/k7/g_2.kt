package k7

import android.content.Context

import android.util.Log
import java.io.Closeable
import java.io.InputStream

/** Stands in for the crash reporter's I/O helpers under their obfuscated names. */
object g_2 {
    /** Reads [stream] to its end as UTF-8 text. */
    @JvmStatic
    fun j(stream: InputStream): String = stream.readBytes().toString(Charsets.UTF_8)

    /** Closes [closeable] when there is one; a failure to close is logged with [message]. */
    @JvmStatic
    fun c(closeable: Closeable?, message: String) {
        try {
            closeable?.close()
        } catch (e: Exception) {
            Log.e("FirebaseCrashlytics", message, e)
        }
    }

    /** The id of the resource [name] of [type] in the app's package, or 0 when there is none. */
    @JvmStatic
    fun e(context: Context, name: String, type: String): Int =
        context.resources.getIdentifier(name, type, context.packageName)
}
