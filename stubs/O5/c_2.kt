package O5

import android.content.Context

/**
 * Plain stand-in for Play services' telemetry logging client under its obfuscated name: made for
 * [context] with the client api [i], its [options] and [settings]; nothing in the tree calls it.
 */
class c_2(@JvmField val context: Context, @JvmField val api: Any, @JvmField val options: Any, @JvmField val settings: Any) {
    companion object {
        /** The client api. */
        @JvmField
        val i: Any = Any()
    }
}
