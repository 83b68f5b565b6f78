// Stands in for the bundled AppCompat library's record of one menu shown by a cascading popup.
package menu

import androidx.appcompat.view.menu.MenuBuilder

/** A [menu] that a cascading popup shows. */
class ShowingMenu(@JvmField val menu: MenuBuilder)
