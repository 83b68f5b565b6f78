/*
 * Draws a call's content slot and then its overlay slot, or skips both when Compose reports
 * nothing changed.
 */
package app.chat.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.call.member.CallState

/**
 * The content of a call screen's constraints box: the call's [content] slot and then its
 * [overlay] slot, both given [call], so the overlay draws over the content. [kind] is the
 * compiled lambda's case number; the call screen's box passes 7, and this case is the only one
 * the tree calls. The box's scope comes in as the receiver and the slots don't take it.
 */
class ContentSlotsLambda(
    private val content: ComposableLambda,
    private val call: CallState,
    private val overlay: ComposableLambda,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {

    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        // Nothing of the box scope is read, so only the composer may allow a skip (0x11 == 0x10).
        if (changed and 0x11 == 0x10 && composer.skipping) {
            // changed = 0x10 gives 0x10 and is skipped when the composer allows; changed = 0x11
            // carries the low force bit, stays 0x11, and redraws both slots.
            composer.skipToGroupEnd()
        } else {
            // Both slots get the call and changed 0, not the box scope.
            content.invoke(call, composer, 0)
            overlay.invoke(call, composer, 0)
        }
    }
}
