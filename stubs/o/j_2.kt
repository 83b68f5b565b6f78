package o

import android.view.MenuItem

/**
 * Stands in for appcompat's menu builder callback under its obfuscated name: told when an item is
 * picked ([r]) and when the menu changes mode ([z]).
 */
interface j_2 {
    /** [item] of [menu] was picked; true when the callback handled it. */
    fun r(menu: l, item: MenuItem): Boolean

    /** [menu] changed between its modes. */
    fun z(menu: l)
}
