package navigation

import android.os.Bundle
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Velocity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import composecall.items
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/*
 * The calls that the merged lambda (navigation/ComposeActionLambda) makes into Navigation, Compose
 * and kotlinx.coroutines under their obfuscated member names. Each hands on to the served library;
 * the navigation controller's is its own private member, which code outside it reaches through
 * reflection, as BackPressMembers does for the fragment manager.
 */

/**
 * Puts [entry] (the one the navigator just navigated to [node] with [args]) on this controller's
 * back stack, with [restoredEntries] the entries restored with it, as the controller's own
 * navigate does once its navigator has navigated.
 */
fun NavHostController.a(node: NavDestination, args: Bundle?, entry: NavBackStackEntry, restoredEntries: List<*>) {
    val impl = NavController::class.java.getDeclaredField("impl").let {
        it.isAccessible = true
        it.get(this)
    }
    impl.javaClass.getDeclaredMethod(
        "addEntryToBackStack",
        NavDestination::class.java,
        Bundle::class.java,
        NavBackStackEntry::class.java,
        List::class.java,
    ).let {
        it.isAccessible = true
        it.invoke(impl, node, args, entry, restoredEntries)
    }
}

/**
 * [count] items of this lazy list, keyed by [key] (none: by position) and typed by [contentType],
 * each drawn by [itemContent] with its index.
 */
fun LazyListScope.n(count: Int, key: ((Int) -> Any?)?, contentType: (Int) -> Any?, itemContent: ComposableLambda) =
    items(count, key, contentType, itemContent)

/** Adds [observer] to this lifecycle. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** The scope's coroutine context (where the frame clock and the motion duration scale are). */
fun CoroutineScope.u(): CoroutineContext = coroutineContext

/** Scrolls by [pixels] and gives back how many of them were consumed. */
fun ScrollScope.a(pixels: Float): Float = scrollBy(pixels)

/** The velocity that a boxed [Velocity] holds. */
val Velocity.a: Velocity
    get() = this
