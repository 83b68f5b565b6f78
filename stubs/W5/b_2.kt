package W5

import android.content.Context
import app.call.ui.VersionSource

/**
 * Stands in for Play services' DynamiteModule.VersionPolicy under its shrunk name: picks which
 * version of a dynamically loaded module to use, given the local and remote versions.
 */
interface b_2 {
    fun f(context: Context, moduleId: String, versions: VersionSource): H6.p_2
}
