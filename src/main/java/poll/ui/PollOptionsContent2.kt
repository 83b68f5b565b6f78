/*
 * Builds the lazy-list content of a poll card: the name and description headers, up to ten option
 * rows, optional suggestion and answer controls, and a closing answers section. Each part is added
 * as its own LazyListScope item, so the order of the item calls is the on-screen order. The two
 * MutableState flags go to action buttons that set them when tapped. The vote callback goes to the
 * answer sections.
 */
package poll.ui

import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import app.chat.avatar.ChatComposeContent

internal class PollOptionsContent2(private val poll: Poll,
    private val readOnly: Boolean,
    private val showResults: Boolean,
    private val onOptionSelected: (Option) -> Unit,
    private val onAnswerSelected: (String) -> Unit,
    private val suggestionCallbacks: MutableState<Boolean>,
    private val onVoteSelected: (Message, Poll, Any?) -> Unit,
    private val message: Message,
    private val answerCallbacks: MutableState<Boolean>,
    private val onShowAllResults: (Poll) -> Unit) : (LazyListScope) -> Unit {

    override operator fun invoke(scope: LazyListScope) {
        scope.item {
            PollHeaderContent(poll, 0)()
        }
        scope.item {
            PollHeaderContent(poll, 1)()
        }
        // Only the first ten options are listed inline
        val allVisibleOptions = poll.options.take(10)
        // Keys rows by option id through kind 0, so Compose keeps each row's state tied to its
        // option when the list changes.
        scope.items(allVisibleOptions, key = PollIndexedFunction(0) as (Option) -> Any) { option ->
            OptionItemContent(option,
                poll,
                onOptionSelected,
                onAnswerSelected)
        }
        // Suggesting new options is hidden for read-only cards even when the poll allows it.
        if (poll.allowUserSuggestedOptions && !readOnly) {
            scope.item {
                PollActionButton(suggestionCallbacks, 0)()
            }
        }
        // Existing answers are shown when there are any; the add-answer button appears only when
        // there are none and the poll is still open.
        if (poll.allowAnswers) {
            if (poll.answers.isNotEmpty()) {
                scope.item {
                    PollAnswersContent(onVoteSelected, message, poll, 0)()
                }
            } else if (!poll.closed) {
                scope.item {
                    PollActionButton(answerCallbacks, 1)()
                }
            }
        }
        // Added only when there are more options than the ten listed inline, e.g. 12 options give
        // 10 rows plus this item.
        if (poll.options.size > 10) {
            scope.item {
                PollAnswersContent(poll, onVoteSelected, message)()
            }
        }
        scope.item {
            PollAnswersContent(onVoteSelected, message, poll, 2)()
        }
        // The results entry needs both showResults and an editable card.
        if (showResults && !readOnly) {
            scope.item {
                ChatComposeContent(onShowAllResults, 2, poll)(this, currentComposer, 0)
            }
        }
    }
}
