package app.callback

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import com.renbevan.apo.presentation.main.MainActivity
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.EmptyCoroutineContext

/*
 * Stands in for the Compose runtime, Compose UI and Navigation members that the decompiled
 * composition of MainActivity (AppContentLambda) calls under their obfuscated names. Each one
 * hands on to the served library. The objects w0, J0 and T2 (and the Java class i1) sit in this
 * package so that the
 * qualified calls (w0.d_2.b0(...), J0.l.X, ...) of this package resolve here first.
 */

/** Runs [content] as a composable in [composer]'s current group. */
@Suppress("UNCHECKED_CAST")
internal fun <R> Composer.compose(content: @Composable () -> R): R =
    (content as (Composer, Int) -> R).invoke(this, 0)

/** Whether the composer may skip this group (nothing it reads has changed). */
fun Composer.y(): Boolean = skipping

/** Skips the rest of the current group. */
fun Composer.L() = skipToGroupEnd()

/** Starts a replace group under [key]; closed by p(false). */
fun Composer.S(key: Int) = startReplaceGroup(key)

/** Starts a replace group under [key]; closed by p(false). */
fun Composer.R(key: Int) = startReplaceGroup(key)

/** Ends a replace group, or (with true) the layout node opened by V(). */
fun Composer.p(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()

/** Reads a composition local. */
@OptIn(InternalComposeApi::class)
fun <T> Composer.k(local: CompositionLocal<T>): T = consume(local)

/** The value remembered in the current slot. */
fun Composer.H(): Any? = rememberedValue()

/** Remembers [value] in the current slot. */
fun Composer.b0(value: Any?) = updateRememberedValue(value)

/** Whether [value] differs from the one seen in the last composition. */
fun Composer.f(value: Any?): Boolean = changed(value)

/** The composite key hash of the current position. */
@OptIn(InternalComposeApi::class)
@Suppress("DEPRECATION")
val Composer.P: Int get() = compoundKeyHash

/** The composition locals in force at the current position. */
fun Composer.m(): CompositionLocalMap = currentCompositionLocalMap

/** Starts a layout node. */
fun Composer.V() = startNode()

/** Whether the composer is inserting new content. */
val Composer.O: Boolean get() = inserting

/** Creates the node of the group started by V(). */
fun <T> Composer.l(factory: () -> T) = createNode(factory)

/** Reuses the existing node of the group started by V(). */
fun Composer.e0() = useNode()

/** The navigators of this controller. */
val NavHostController.v: NavigatorProvider get() = navigatorProvider

/** The back stack entry at the top, as a flow. */
val NavHostController.D: Flow<NavBackStackEntry> get() = currentBackStackEntryFlow

/** Navigates to [route] with options set by [builder]. */
fun NavHostController.n(route: String, builder: (NavOptionsBuilder) -> Unit) =
    navigate(route) { builder(this) }

/** Adds a navigator. */
fun NavigatorProvider.a(navigator: Navigator<*>) = addNavigator(navigator)

/** The destination of this entry. */
val NavBackStackEntry.Y: NavDestination get() = destination

/** The route of this destination. */
val NavDestination.i0: String? get() = route

/** Calls MainActivity's composable content with an explicit composer. */
@Suppress("UNUSED_PARAMETER")
fun MainActivity.MainContent(navController: NavHostController, composer: Composer, changed: Int) =
    composer.compose { MainContent(navController) }

/** Compose runtime members called through the obfuscated w0 names. */
object w0 {
    /** Composer.Empty, the marker of a slot that holds nothing yet. */
    object l {
        @JvmField
        val a: Any = Composer.Empty
    }

    /**
     * y drops its context argument and always collects in EmptyCoroutineContext, which is the
     * library's default. Compose's collectAsState collects in whatever context it is given.
     */
    object d_2 {
        /** Flow.collectAsState(initial) in [composer]. */
        @Suppress("UNUSED_PARAMETER")
        fun <T> y(flow: Flow<T>, initial: T?, context: Any?, composer: Composer, changed: Int, mask: Int): State<T?> =
            composer.compose { flow.collectAsState(initial, EmptyCoroutineContext) }

        /** SideEffect([effect]) in [composer]. */
        fun k(effect: () -> Unit, composer: Composer) = composer.compose { SideEffect(effect) }

        /** DisposableEffect([key], [effect]) in [composer]. */
        @Suppress("UNCHECKED_CAST")
        fun c(key: Any?, effect: Function1<*, *>, composer: Composer) =
            composer.compose { DisposableEffect(key, effect as DisposableEffectScope.() -> DisposableEffectResult) }

        /** Updater.set: applies [value] to the current node when it is new or changed. */
        @Suppress("UNCHECKED_CAST")
        fun <V> b0(block: Function2<*, *, *>, value: V, composer: Composer) {
            if (composer.inserting || composer.rememberedValue() != value) {
                composer.updateRememberedValue(value)
                composer.apply(value, block as Any?.(V) -> Unit)
            }
        }
    }
}

/** Compose UI's Modifier and alignment under the obfuscated J0 names. */
object J0 {
    /** The empty Modifier. */
    object l {
        @JvmField
        val X: Modifier = Modifier
    }

    /** Alignment.TopStart. */
    object b_2 {
        @JvmField
        val X: Alignment = Alignment.TopStart
    }

    object a_2 {
        /** Materializes composed modifiers of [modifier] in [composer]. */
        fun d(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
    }
}

/** The composite key hash writer under the obfuscated T2 name. */
object T2 {
    object d_2 {
        /** Remembers [value] and applies [hash] to the current node through [block]. */
        @Suppress("UNCHECKED_CAST")
        fun p(value: Int, composer: Composer, hash: Int, block: Function2<*, *, *>) {
            composer.updateRememberedValue(value)
            composer.apply(hash, block as Any?.(Int) -> Unit)
        }
    }
}
