package androidx.fragment.app

import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.core.view.MenuProvider

/**
 * Stands in for the fragment manager's menu provider under its obfuscated name: a menu provider
 * that lets its owner [a] fill a menu.
 */
class S_2(@JvmField val a: Owner) : MenuProvider {
    /** What fills a menu. */
    interface Owner {
        /** Adds the owner's items to [menu]. */
        fun s(menu: o.l)
    }

    /**
     * Empty here; the fragment manager's provider passes the menu to its fragments.
     */
    override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = Unit

    override fun onMenuItemSelected(menuItem: MenuItem): Boolean = false
}
