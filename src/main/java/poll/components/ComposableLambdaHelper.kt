/*
 * Composes a text label from its payload when kind is 1, and nothing for any other kind.
 */
package poll.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import composecall.callComposable

/**
 * The body of a poll button's label: kind 1 shows [payload], the label's text.
 */
class ComposableLambdaHelper(private val kind: Int, private val payload: Any?) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changes once built, so an unchanged call may skip.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        callComposable(composer, 0) {
            // For kind 1 the payload must be a String, or the cast throws.
            if (kind == 1) Text(payload as String)
        }
    }
}
