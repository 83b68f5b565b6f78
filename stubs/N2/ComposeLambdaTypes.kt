package N2

/*
 * Navigation's controller and back stack entry under the names the decompiled compose lambda uses.
 */

/** The navigation controller that the screens navigate with. */
typealias ChatFragment = androidx.navigation.NavController

/** A destination's entry on the back stack, which owns its lifecycle, view models and saved state. */
typealias ChatFragmentHost = androidx.navigation.NavBackStackEntry
