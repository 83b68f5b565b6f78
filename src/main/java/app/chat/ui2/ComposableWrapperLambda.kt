/*
 * Replays a message item as a composable call that shows showMessageItem for kind 0 and
 * showMessageText for any other kind.
 */
package app.chat.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.ui2.BrabeTraScreen
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState as CallInfo

// === Composable Wrapper Lambdas ===

class ComposableWrapperLambda(private val content: CallInfo, private val flags: Int, private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * The stored flags, with bit 0 set, replace the changed argument.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> BrabeTraScreen.showMessageItem(content, composer, updateChangedFlags(flags or 1))
            else -> BrabeTraScreen.showMessageText(content, composer, updateChangedFlags(flags or 1))
        }
    }
}
