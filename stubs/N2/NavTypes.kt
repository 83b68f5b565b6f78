package N2

/*
 * Stand in for Navigation's types under the obfuscated names that the decompiled navigation host
 * uses; each one is the served Navigation type itself.
 */

/** NavHostController. */
typealias F_2 = androidx.navigation.NavHostController

/** NavGraphBuilder. */
typealias D_2 = androidx.navigation.NavGraphBuilder

/** Navigator. */
typealias T_2<D> = androidx.navigation.Navigator<D>

/** NavOptionsBuilder. */
typealias J_2 = androidx.navigation.NavOptionsBuilder

/** PopUpToBuilder. */
typealias V_2 = androidx.navigation.PopUpToBuilder

/** NavBackStackEntry. */
typealias l = androidx.navigation.NavBackStackEntry
