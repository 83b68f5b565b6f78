package navigation

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph

/*
 * Names under which the bundled Navigation library's deep-link builder was merged into
 * app.support2.ChatCampaignStore. The types are the served library's own.
 */

/** The served [NavController]. */
typealias NavigationController = NavController

/** The served [NavGraph]. */
typealias NavigationGraph = NavGraph

/** The served [NavDestination]. */
typealias NavigationDestination = NavDestination

/** The controller's graph, or null when none has been set yet ([NavController.graph] throws then). */
fun NavController.currentGraph(): NavGraph? = runCatching { graph }.getOrNull()

/** Walks the direct children of [graph], in the graph's own order. */
class GraphChildIterator(graph: NavGraph) : Iterator<NavDestination> by graph.iterator()

/** One destination of a deep link: its [destinationId] and the [arguments] it is opened with. */
class DestinationEntry(val destinationId: Int, val arguments: Bundle?)
