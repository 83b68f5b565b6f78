// Stands in for the bundled AppCompat library's task that switches a cascading popup to a hovered submenu.
package runner

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import app.bridge2.DelegatingListAdapter
import menu.CascadingPopup
import menu.ShowingMenu

/**
 * Switches the popup of [adapter] (a hover listener whose target is a [CascadingPopup]) to the
 * hovered [item] of [menu]: the menu shown after [menu], [next], closes at once, and an enabled
 * item with a submenu opens it.
 */
class SwitchRunnable(
    @JvmField val adapter: DelegatingListAdapter,
    @JvmField val next: ShowingMenu?,
    @JvmField val item: MenuItem,
    @JvmField val menu: MenuBuilder,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        val popup = adapter.target as CascadingPopup
        if (next != null) {
            popup.shouldCloseImmediately = true
            next.menu.close(false)
            popup.shouldCloseImmediately = false
        }
        if (item.isEnabled && item.hasSubMenu()) {
            // 4 keeps the menu open while its submenu opens.
            menu.performItemAction(item, 4)
        }
    }
}
