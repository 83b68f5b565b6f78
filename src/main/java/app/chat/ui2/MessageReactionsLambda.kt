/*
 * Captures the scope, message state, sorting, click handler, four reaction callbacks and the
 * current user, so that ReactionsPanel can be redrawn later as a plain composable call.
 */
package app.chat.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.call.ui2.ReactionComposables
import app.chat.flow.MessageCallback
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState as MessageState
import app.eventhandling.CurrentUser
import io.getstream.chat.android.models.ReactionSortingByFirstReactionAt

// === Message Reaction Lambdas ===

class MessageReactionsLambda(
    private val itemScope: LazyItemScope,
    private val messageState: MessageState,
    private val sorting: ReactionSortingByFirstReactionAt,
    private val onReactionClick: (Any?) -> Unit,
    private val reactionsA: MessageCallback,
    private val reactionsB: MessageCallback,
    private val reactionsC: MessageCallback,
    private val reactionsD: MessageCallback,
    private val currentUser: CurrentUser,
    private val flags: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Forwards every captured value unchanged, in constructor order. The changed argument is
     * ignored, and the stored flags are used with bit 0 set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        ReactionComposables.ReactionsPanel(
            itemScope, messageState, sorting, onReactionClick,
            reactionsA, reactionsB, reactionsC, reactionsD, currentUser,
            composer, updateChangedFlags(flags or 1),
        )
    }
}
