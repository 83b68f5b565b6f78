/*
 * Every body leaves the composer untouched and ignores changed, so it opens no restart group as a
 * Compose function does.
 */
package common

import androidx.compose.runtime.Composer

/*
 * Plain stand-ins for no-argument composables of the bundled chat UI that no file holds, under
 * the renamed names whose restart lambdas app.dispatch2.ActionDispatcher replays, in their compiled
 * form (explicit Composer and changed mask). Nothing in the tree shows what they draw, so each
 * draws nothing.
 */

/** Stands in for the avatar composable of ActionDispatcher kind 16; draws nothing. */
object Avatars {
    @JvmStatic
    fun Avatar(changed: Int, composer: Composer) = Unit
}

/** Stands in for the banner composable of ActionDispatcher kind 19; draws nothing. */
object Banners {
    @JvmStatic
    fun Banner(changed: Int, composer: Composer) = Unit
}

/** Stands in for the divider composable of ActionDispatcher kind 10; draws nothing. */
object Dividers {
    @JvmStatic
    fun Divider(changed: Int, composer: Composer) = Unit
}

/** Stands in for the loading and empty indicators of ActionDispatcher kinds 8 and 9; they draw nothing. */
object Indicators {
    @JvmStatic
    fun LoadingIndicator(changed: Int, composer: Composer) = Unit

    @JvmStatic
    fun EmptyIndicator(changed: Int, composer: Composer) = Unit
}

/** Stands in for the spacer composable of ActionDispatcher kind 15; draws nothing. */
object Spacers {
    @JvmStatic
    fun Spacer(changed: Int, composer: Composer) = Unit
}
