package app.call.ui2

import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavGraph.Companion.findStartDestination

/** Navigation's NavDestination.hierarchy under its obfuscated holder. */
object r3_2 {
    /** [destination] and the graphs that hold it, innermost first. */
    @JvmStatic
    fun f(destination: NavDestination): Sequence<NavDestination> = destination.hierarchy
}

/** Navigation's NavGraph.findStartDestination under its obfuscated holder. */
object s3_2 {
    /** The start destination of [graph], down through nested graphs. */
    @JvmStatic
    fun b(graph: NavGraph): NavDestination = graph.findStartDestination()
}
