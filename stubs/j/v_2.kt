/*
 * A minimal delegate: q only drops the panel from N0, ignoring doCallback.
 */
package j

import android.view.Window

/**
 * Stands in for appcompat's delegate under its obfuscated name: the window [n0] it serves, its
 * panels [N0], whether the window has an action bar ([H0]) and whether it is destroyed ([S0]).
 */
open class v_2(@JvmField val n0: Window) {
    /** The open panels, by feature id. */
    @JvmField
    var N0: Array<u_2?> = arrayOfNulls(0)

    @JvmField
    var H0 = false

    @JvmField
    var S0 = false

    /** Closes the menu of [panel] (feature [featureId]); [menu] is the menu that closed. */
    open fun o(featureId: Int, panel: u_2?, menu: o.l?) {
        (menu ?: panel?.h)?.c(false)
    }

    /** Closes [panel]; [doCallback] tells the window callback about it. */
    open fun q(panel: u_2, doCallback: Boolean) {
        N0 = N0.map { if (it === panel) null else it }.toTypedArray()
    }
}
