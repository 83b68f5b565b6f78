package app.call.ui2

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy

/** Navigation's NavDestination.hierarchy through its file class, as decompiled callers name it. */
object HierarchyKt {
    /** [destination] and the graphs that hold it, innermost first. */
    fun hierarchy(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}
