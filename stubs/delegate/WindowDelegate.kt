// Stands in for the bundled AppCompat library's window delegate (its members used here are internal there).
package delegate

import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/** The activity [window]'s AppCompat delegate as its action menu callbacks use it. */
class WindowDelegate(@JvmField val window: Window) {
    private var closingActionMenu = false

    /** Closes the action menu [menu] once: the window's callback is told the panel closed. */
    fun closeActionMenu(menu: MenuBuilder) {
        if (closingActionMenu) return
        closingActionMenu = true
        // Unlike AppCompat, this dismisses no popups and does not skip destroyed delegates.
        window.callback?.onPanelClosed(108, menu)
        closingActionMenu = false
    }
}
