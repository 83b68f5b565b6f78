@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.eventhandling

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner as AndroidLifecycleOwner
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi

/*
 * Glue for the decompiled code of this package: the library members that it calls under their
 * shrunk names, handed on to the real libraries (through reflection where the member is private).
 */

/** Modifier.then under its shrunk name. */
fun Modifier.k(other: Modifier): Modifier = then(other)

/** Reads the private field [name] of this object, declared in [owner]. */
private fun Any.privateField(owner: Class<*>, name: String): java.lang.reflect.Field =
    owner.getDeclaredField(name).apply { isAccessible = true }

/** The NavOptions builder inside the options DSL. */
val NavOptionsBuilder.a: NavOptions.Builder
    get() = privateField(NavOptionsBuilder::class.java, "builder").get(this) as NavOptions.Builder

/** The enter animation of the options being built. */
var NavOptions.Builder.e: Int
    get() = privateField(NavOptions.Builder::class.java, "enterAnim").getInt(this)
    set(value) {
        setEnterAnim(value)
    }

/** The exit animation of the options being built. */
var NavOptions.Builder.f: Int
    get() = privateField(NavOptions.Builder::class.java, "exitAnim").getInt(this)
    set(value) {
        setExitAnim(value)
    }

/** The destination that navigating pops up to. */
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) {
        popUpTo(value) {}
    }

/** Whether the pop-up-to destination is popped too. */
var NavOptionsBuilder.f: Boolean
    get() = privateField(NavOptionsBuilder::class.java, "inclusive").getBoolean(this)
    set(value) {
        privateField(NavOptionsBuilder::class.java, "inclusive").setBoolean(this, value)
    }

/** Whether the popped destinations' state is saved. */
var NavOptionsBuilder.g: Boolean
    get() = privateField(NavOptionsBuilder::class.java, "saveState").getBoolean(this)
    set(value) {
        privateField(NavOptionsBuilder::class.java, "saveState").setBoolean(this, value)
    }

/** Whether the pop-up-to destination is popped too. */
val PopUpToBuilder.a: Boolean get() = inclusive

/** Whether the popped destinations' state is saved. */
val PopUpToBuilder.b: Boolean get() = saveState

/** The destination shown now. */
fun NavController.g(): NavDestination? = currentDestination

/** The controller's navigation graph. */
fun NavController.i(): NavGraph = graph

/** The graph that holds this destination. */
val NavDestination.Y: NavGraph? get() = parent

/** This destination's id. */
val NavDestination.h0: Int get() = id

/** The controller's inner implementation, which holds its lifecycle. */
private val NavController.impl: Any
    get() = privateField(NavController::class.java, "impl").get(this)!!

/** The lifecycle owner that the controller follows. */
var NavController.o: AndroidLifecycleOwner?
    get() = impl.privateField(impl.javaClass, "lifecycleOwner").get(impl) as AndroidLifecycleOwner?
    set(value) {
        impl.privateField(impl.javaClass, "lifecycleOwner").set(impl, value)
    }

/** The observer that the controller puts on its lifecycle owner. */
val NavController.s: LifecycleObserver
    get() = impl.privateField(impl.javaClass, "lifecycleObserver").get(impl) as LifecycleObserver

/** Lifecycle.addObserver under its shrunk name. */
fun Lifecycle.a(observer: LifecycleObserver) = addObserver(observer)

/** Lifecycle.removeObserver under its shrunk name. */
fun Lifecycle.c(observer: LifecycleObserver) = removeObserver(observer)

/** The result's data intent. */
val ActivityResult.Y: Intent? get() = data

/** Completes the future with [value]. */
fun CallbackToFutureAdapter.Completer<Any?>.b(value: Any?) = set(value)

/** Cancels the future. */
fun CallbackToFutureAdapter.Completer<Any?>.c() = setCancelled()

/** Fails the future with [error]. */
fun CallbackToFutureAdapter.Completer<Any?>.d(error: Throwable) = setException(error)

/** The value of a completed deferred. */
@OptIn(ExperimentalCoroutinesApi::class)
fun Deferred<*>.I(): Any? = getCompleted()

/** Places [placeable] at the origin. */
@Suppress("UnusedReceiverParameter")
fun Placeable.PlacementScope.a(placeable: g1.Q_2) = placeable.l0(IntOffset.Zero.packedValue, null, null)

/** Places [placeable] at [x], [y] with [layer] (the last argument marks the defaulted ones). */
@Suppress("UnusedReceiverParameter", "UNUSED_PARAMETER")
fun Placeable.PlacementScope.h(placeable: g1.Q_2, x: Int, y: Int, layer: Any?, defaults: Int) =
    placeable.l0(IntOffset(x, y).packedValue, layer, null)
