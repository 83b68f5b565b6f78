package o

import androidx.appcompat.view.menu.MenuBuilder

/**
 * Stands in for appcompat's submenu builder under its obfuscated name: a submenu of the parent
 * menu [z], which shares the parent's root.
 */
class D_2(@JvmField val z: l) : l(MenuBuilder(z.builder.context)) {
    override fun k(): l = z.k()
}
