package o

/**
 * Stands in for appcompat's menu presenter callback under its obfuscated name: told when a menu
 * closes ([c]) and when a submenu opens ([m]).
 */
interface w_2 {
    /** [menu] closed; [allMenusAreClosing] when every open menu closes with it. */
    fun c(menu: l, allMenusAreClosing: Boolean)

    /** [menu] opens; true when the callback handled it. */
    fun m(menu: l): Boolean
}
