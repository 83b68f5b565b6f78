package app.call.ui2

import androidx.navigation.NavDestination

/** Navigation's route helper in its compiled form, as the options builder calls it. */
object RouteUtils {
    /** The full route that Navigation keys a destination by (NavDestination.createRoute). */
    @JvmStatic
    fun createRoute(route: String?): String = NavDestination.createRoute(route)
}
