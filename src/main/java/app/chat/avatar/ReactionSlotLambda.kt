/*
 * One shared slot body that draws ReactionPicker for a row scope and a reaction entry. It folds
 * the composer's checks of both arguments into dirty flags: 4 or 2 for the scope, 32 or 16 for the
 * reaction. It skips when dirty masked by 0x93 equals 146 and the composer is skipping, and
 * otherwise draws inside a replaceable group.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.chat.avatar

import androidx.compose.foundation.layout.RowScope as SlotScope
import androidx.compose.runtime.Composer
import app.call.ui.ReactionPicker
import chatstate.ReactionEntry as ReactionCallback
import theme.ComponentFactory
import theme.ThemeLocals

object ReactionSlotLambda : Function4<Any, Any, Composer, Int, Unit> {
    override fun invoke(
        p1: Any,
        p2: Any,
        p3: Composer,
        p4: Int,
    ) {
        val scope = p1 as SlotScope
        val reaction = p2 as ReactionCallback
        var dirty = if (p4 and 0b0110 == 0) (if (p3.changed(scope)) 0b0100 else 0b0010) or p4 else p4
        if (p4 and 0x30 == 0) {
            dirty = dirty or if (p3.changed(reaction)) 32 else 16
        }
        if (dirty and 0x93 == 146 && p3.skipping) {
            p3.skipToGroupEnd()
        } else {
            // The component factory must be provided; its value is not used further here.
            p3.consume(ThemeLocals.LocalComponentFactory) as ComponentFactory
            p3.startReplaceableGroup(-665252948)
            // 0x7e, values 2 through 64, passes both arguments' bits to ReactionPicker.
            ReactionPicker(scope, reaction, p3, dirty and 0x7e)
            p3.endReplaceableGroup()
        }
    }
}
