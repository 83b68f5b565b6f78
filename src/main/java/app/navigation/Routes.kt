package app.navigation

import app.core.NavigationTarget

/**
 * Navigation targets of the home screen that are not plain routes.
 */
sealed class Routes(override val route: String) : NavigationTarget {
    /**
     * Restarts MainActivity instead of navigating inside it, so the start route is picked again
     * (login after a logout). It has no route of its own.
     */
    object Restart : Routes("")
}
