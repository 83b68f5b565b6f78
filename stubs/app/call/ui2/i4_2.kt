package app.call.ui2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Stands in for Navigation Compose's NavGraphBuilder.composable under its obfuscated name: adds
 * [route] with [arguments] and the default transitions, drawing [content] (a composable lambda of
 * the scope and the back stack entry).
 */
object i4_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(builder: NavGraphBuilder, route: String, arguments: List<NamedNavArgument>?, content: Any, mask: Int) {
        builder.composable(route, arguments ?: emptyList()) { entry: NavBackStackEntry ->
            (content as ComposableLambda).invoke(this, entry, currentComposer, 0)
        }
    }
}
