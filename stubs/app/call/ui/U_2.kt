package app.call.ui

import android.view.View

/**
 * Stands in for a bundled per-view listener registry under its obfuscated name: [g] gives the
 * registry of a view, kept in the view's tag, whose [Registry.a] lists its listeners.
 */
object U_2 {
    private val key = "app.call.ui.U_2".hashCode()

    @JvmStatic
    fun g(view: View): Registry =
        view.getTag(key) as? Registry ?: Registry().also { view.setTag(key, it) }

    class Registry {
        @JvmField
        val a = ArrayList<Any?>()
    }
}
