/*
 * Wraps an action as a composable call that shows ActionContent for kind 0 and ActionBarContent
 * for any other kind.
 */
package app.chat.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.ui2.ActionComposables
import app.call.ui2.ActionBarComposables

// === Composable Function Lambdas ===

class ComposableFunctionLambda(private val flags: Int, private val kind: Int, private val action: () -> Unit) : Function2<Composer, Int, Unit> {
    /**
     * The incoming changed value is ignored, and the stored flags are passed on with their lowest
     * bit set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> ActionComposables.ActionContent(action, composer, updateChangedFlags(flags or 1))
            else -> ActionBarComposables.ActionBarContent(action, composer, updateChangedFlags(flags or 1))
        }
    }
}
