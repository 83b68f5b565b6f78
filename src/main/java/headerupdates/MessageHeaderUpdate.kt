/*
 * Re-runs MessageHeader with the arguments it captured whenever the composer restarts that scope.
 */
package headerupdates

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.call.ui2.MessageHeader
import layout.Padding

/**
 * The message header's restart block: composes [MessageHeader] again with the values it last ran
 * with and its own [changed] mask. [arity] is the compiled lambda's arity, kept as given.
 */
class MessageHeaderUpdate(
    private val painter: Painter,
    private val modifier: Modifier?,
    private val label: String?,
    private val padding: Padding?,
    private val changed: Int,
    private val arity: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Setting the mask's low bit marks the call as forced, so the header recomposes even when
        // its arguments look unchanged.
        MessageHeader(painter, modifier, label, padding, composer, updateChangedFlags(changed or 1))
    }
}
