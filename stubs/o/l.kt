package o

import android.view.Menu
import androidx.appcompat.view.menu.MenuBuilder

/**
 * Stands in for appcompat's menu builder under its obfuscated name: a menu that may be a submenu
 * of a root menu. It hands on to the served appcompat [MenuBuilder] in [builder].
 */
open class l(@JvmField val builder: MenuBuilder) : Menu by builder {
    /** The root menu this menu belongs to; a root menu is its own. */
    open fun k(): l = this

    /** Closes the menu; [allMenusAreClosing] when every open menu closes with it. */
    fun c(allMenusAreClosing: Boolean) {
        builder.close(allMenusAreClosing)
    }
}
