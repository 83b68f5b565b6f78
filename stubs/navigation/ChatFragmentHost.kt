package navigation

import androidx.navigation.NavBackStackEntry

/**
 * Stands in for the navigation library's back-stack entry under the name the decompiled
 * navigation lambdas use: a destination's entry on the back stack.
 */
typealias ChatFragmentHost = NavBackStackEntry

/** The key an entry is kept under while it shows: the back-stack entry's own id. */
val NavBackStackEntry.entryKey: String
    get() = id
