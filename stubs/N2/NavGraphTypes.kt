package N2

import androidx.navigation.PopUpToBuilder

/** Navigation's NavDestination under its obfuscated name. */
typealias A_2 = androidx.navigation.NavDestination

/** Navigation's NavGraph under its obfuscated name. */
typealias C_2 = androidx.navigation.NavGraph

/** The shared pop-up-to actions of the app's navigation, under their obfuscated holder. */
object b_2 {
    /** Pops up to the start destination and saves the popped destinations' state. */
    @JvmField
    val i0: (PopUpToBuilder) -> Unit = { it.saveState = true }
}
