@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE")

package app.functions

import androidx.navigation.Navigator
import androidx.navigation.NavigatorState

/*
 * Glue for decompiled library code: the compiled classes read their own protected or private
 * members, which code outside them can only reach through reflection.
 */

/** The [NavigatorState] that the navigation controller attached to this navigator. */
val Navigator<*>.state: NavigatorState
    get() = Navigator::class.java.getDeclaredMethod("getState").let {
        it.isAccessible = true
        // Before the navigator is attached, the library's getter throws IllegalStateException, and
        // invoke hands that on wrapped in an InvocationTargetException.
        it.invoke(this) as NavigatorState
    }

/** The keys of the items that the lazy layout's state holder has composed before (a private field). */
val androidx.compose.foundation.lazy.layout.LazySaveableStateHolder.previouslyComposedKeys: androidx.collection.MutableScatterSet<Any>
    @Suppress("UNCHECKED_CAST")
    get() = javaClass.getDeclaredField("previouslyComposedKeys").let {
        it.isAccessible = true
        it.get(this) as androidx.collection.MutableScatterSet<Any>
    }

/** How the dialog of this destination is shown (the destination's own internal field). */
val androidx.navigation.compose.DialogNavigator.Destination.dialogProperties: androidx.compose.ui.window.DialogProperties
    get() = androidx.navigation.compose.DialogNavigator.Destination::class.java.getDeclaredField("dialogProperties").let {
        it.isAccessible = true
        it.get(this) as androidx.compose.ui.window.DialogProperties
    }

/** The composable content of this dialog destination, drawn for its back stack entry (an internal field). */
val androidx.navigation.compose.DialogNavigator.Destination.content: @androidx.compose.runtime.Composable (androidx.navigation.NavBackStackEntry) -> Unit
    @Suppress("UNCHECKED_CAST")
    get() = androidx.navigation.compose.DialogNavigator.Destination::class.java.getDeclaredField("content").let {
        it.isAccessible = true
        it.get(this) as @androidx.compose.runtime.Composable (androidx.navigation.NavBackStackEntry) -> Unit
    }
