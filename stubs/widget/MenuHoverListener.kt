// Stands in for the bundled AppCompat library's menu item hover listener under its decompiled member names.
package widget

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** Told when the pointer enters or leaves [item] of [menu]. */
interface MenuHoverListener {
    fun onHoverEnter(menu: MenuBuilder, item: MenuItem)

    fun onHoverExit(menu: MenuBuilder, item: MenuItem)
}
