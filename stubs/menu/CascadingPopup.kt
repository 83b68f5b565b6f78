// Stands in for the bundled AppCompat library's cascading menu popup (its members used here are internal there).
package menu

import android.os.Handler
import android.os.Looper

/**
 * A cascading menu popup as its hover callbacks use it: the [showingMenus], outermost first, and
 * the [subMenuHoverHandler] that delays opening a hovered submenu.
 */
class CascadingPopup {
    @JvmField
    val subMenuHoverHandler = Handler(Looper.getMainLooper())

    @JvmField
    val showingMenus: MutableList<ShowingMenu> = ArrayList()

    /** Set while a menu is being closed to switch to another, so it closes without animation. */
    @JvmField
    var shouldCloseImmediately = false
}
