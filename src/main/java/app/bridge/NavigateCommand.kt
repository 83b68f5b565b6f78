/*
 * Bridge command carrying a route string; equals and hashCode depend only on route, so two
 * commands for the same route compare equal and hash alike.
 */
package app.bridge

class NavigateCommand(val route: String) : BridgeCommand {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigateCommand) return false
        if (route != other.route) return false
        return true
    }

    override fun hashCode(): Int {
        return route.hashCode()
    }

    override fun toString(): String {
        return "Navigate(route=$route)"
    }
}
