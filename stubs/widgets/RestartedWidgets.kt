package widgets

import androidx.compose.runtime.Composer

/*
 * Plain stand-ins for no-argument composables of the bundled chat UI that no file holds, under
 * the renamed names whose restart lambdas app.dispatch2.ActionDispatcher replays, in their compiled
 * form (explicit Composer and changed mask). Nothing in the tree shows what they draw, so each
 * draws nothing.
 */

/** Stands in for the badge composable of ActionDispatcher kind 14; draws nothing. */
object Badges {
    @JvmStatic
    fun Badge(changed: Int, composer: Composer) = Unit
}

/** Stands in for the header composable of ActionDispatcher kind 13; draws nothing. */
object Headers {
    @JvmStatic
    fun Header(changed: Int, composer: Composer) = Unit
}
