package app.callback

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options for opening the restricted_access route.
 */
object RestrictedAccessKind {

    /** Opens restricted_access on top, reusing it when it is already the top entry. */
    @JvmField
    val DEFAULT: NavOptionsBuilder.() -> Unit = { launchSingleTop = true }
}
