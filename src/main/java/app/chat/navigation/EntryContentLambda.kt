/*
 * Draws a back stack entry's destination content, or skips it when Compose reports nothing
 * changed.
 */
package app.chat.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator

/**
 * The content that the nav host draws for [entry] inside its animated content ([scope]): the
 * composable of the entry's destination. [kind] is the compiled lambda's case number; the nav
 * host passes 15, the only case the tree uses.
 */
class EntryContentLambda(
    private val entry: NavBackStackEntry,
    private val kind: Int,
    private val scope: AnimatedContentScope,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed and the composer allows a skip.
        if (changed and 0xb == 0x2 && composer.skipping) {
            // For changed = 2, 2 and 0xb is 2, so the group is skipped and its last output kept;
            // changed = 3 sets the low force bit, stays 3, and redraws.
            composer.skipToGroupEnd()
        } else {
            // An entry whose destination isn't a ComposeNavigator.Destination makes this cast
            // throw.
            val destination = entry.destination as ComposeNavigator.Destination
            NavDestinations.content(destination).invoke(scope, entry, composer, 0)
        }
    }
}
