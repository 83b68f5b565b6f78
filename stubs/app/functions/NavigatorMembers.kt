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
        it.invoke(this) as NavigatorState
    }

/** The keys of the items that the lazy layout's state holder has composed before (a private field). */
val androidx.compose.foundation.lazy.layout.LazySaveableStateHolder.previouslyComposedKeys: androidx.collection.MutableScatterSet<Any>
    @Suppress("UNCHECKED_CAST")
    get() = javaClass.getDeclaredField("previouslyComposedKeys").let {
        it.isAccessible = true
        it.get(this) as androidx.collection.MutableScatterSet<Any>
    }
