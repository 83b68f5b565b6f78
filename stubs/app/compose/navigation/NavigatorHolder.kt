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
