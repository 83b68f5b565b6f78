package app.call.ui2

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument

/**
 * Stands in for Navigation's navArgument under its obfuscated name: a named route argument set up
 * by [configure].
 */
object p3_2 {
    @JvmStatic
    fun h(name: String, configure: (NavArgumentBuilder) -> Any?): NamedNavArgument =
        navArgument(name) { configure(this) }
}
