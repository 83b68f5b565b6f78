package app.call.ui

import android.content.Context

/** Plain stand-in for a bundled resource loader under its obfuscated name: [b] reads the raw resource [id] as text. */
object M5_2 {
    @JvmStatic
    fun b(id: Int, context: Context): String =
        context.resources.openRawResource(id).bufferedReader().use { it.readText() }
}
