package app.compose.navigation

import androidx.compose.runtime.State
import androidx.navigation.NavigatorState
import androidx.navigation.compose.ComposeNavigator
import app.functions.state

/**
 * Stands in for the navigation library's Compose navigator under the name the decompiled
 * navigation lambdas use: the navigator whose entries the NavHost shows.
 */
typealias NavigatorHolder = ComposeNavigator

/** The state the navigation controller attached to this navigator (a protected member). */
fun ComposeNavigator.navigatorState(): NavigatorState = state

/** Whether the navigator's latest change was a pop (an internal member, read by reflection). */
@Suppress("UNCHECKED_CAST")
val ComposeNavigator.isPop: State<Boolean>
    get() = ComposeNavigator::class.java.getDeclaredMethod("isPop\$navigation_compose").let {
        it.isAccessible = true
        it.invoke(this) as State<Boolean>
    }

/** Marks [entry]'s enter or exit transition complete, so the state moves it on. */
fun NavigatorState.finishEntry(entry: androidx.navigation.NavBackStackEntry) = markTransitionComplete(entry)

/**
 * The navigation library's Compose navigation graph, under the decompiled lambdas' name; that
 * class is internal to the library, so its public base, the navigation graph, stands for it.
 */
typealias GraphDestination = androidx.navigation.NavGraph

/** Reads one of the destination's transition factories (internal members) by their getter. */
@Suppress("UNCHECKED_CAST")
private fun ComposeNavigator.Destination.transition(getter: String): ((Any?) -> Any?)? =
    ComposeNavigator.Destination::class.java.getDeclaredMethod(getter).let {
        it.isAccessible = true
        it.invoke(this) as ((Any?) -> Any?)?
    }

/** The destination's enter transition for a forward move, null when it sets none. */
val ComposeNavigator.Destination.l0: ((Any?) -> Any?)?
    get() = transition("getEnterTransition\$navigation_compose")

/** The destination's exit transition for a forward move, null when it sets none. */
val ComposeNavigator.Destination.m0: ((Any?) -> Any?)?
    get() = transition("getExitTransition\$navigation_compose")

/** The destination's enter transition when it comes back by a pop, null when it sets none. */
val ComposeNavigator.Destination.n0: ((Any?) -> Any?)?
    get() = transition("getPopEnterTransition\$navigation_compose")

/** The destination's exit transition when it is popped, null when it sets none. */
val ComposeNavigator.Destination.o0: ((Any?) -> Any?)?
    get() = transition("getPopExitTransition\$navigation_compose")
