/*
 * Composes one of three poll extras chosen by kind; the two buttons share a remembered click
 * handler built from the message, the poll and the callback.
 */
package poll.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.renbevan.apo.R
import functions.ComposableFunction3
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Poll
import widgets.PollTextButton

/**
 * The items under a poll message's options that PollOptionsContent2 adds, picked by [kind]: 0 the
 * button that opens the poll's comments (shown while it has some), 1 the button that opens every
 * option when the list was cut off at ten, 2 the comments themselves, one line each. A button's
 * tap hands the message and the poll, with the action of its kind, to [onVoteSelected] through
 * PollActionHandler.
 */
internal class PollAnswersContent(private val onVoteSelected: (Message, Poll, Any?) -> Unit,
    private val message: Message,
    private val poll: Poll,
    private val kind: Int) {

    /** The overflow entry (kind 1), shown when the poll has more options than are listed. */
    constructor(poll: Poll, onVoteSelected: (Message, Poll, Any?) -> Unit, message: Message) :
        this(onVoteSelected, message, poll, 1)

    @Composable
    operator fun invoke() {
        // Any kind other than 0 or 1 lists the comments.
        when (kind) {
            0 -> PollTextButton(stringResource(R.string.poll_view_comments), rememberOnClick())
            1 -> PollTextButton(stringResource(R.string.poll_see_all_options), rememberOnClick())
            else -> {
                Column {
                    // An empty answer list composes an empty column.
                    poll.answers.forEach { answer ->
                        Text(text = answer.text)
                    }
                }
            }
        }
    }

    /**
     * The button's click, remembered while the callback, message and poll stay the same so that
     * a recomposition keeps the same instance.
     */
    @Composable
    private fun rememberOnClick(): () -> Unit {
        // The keys are the three inputs; kind is fixed for each instance, so it is not a key.
        val handler = remember(onVoteSelected, message, poll) {
            // Adapts the typed callback to the ComposableFunction3 form that PollActionHandler
            // takes.
            val action = object : ComposableFunction3 {
                override fun invoke(m: Any?, p: Any?, a: Any?): Any? {
                    // The first two arguments must be a Message and a Poll, or the casts throw.
                    onVoteSelected(m as Message, p as Poll, a)
                    // The interface must return a value, so Unit is returned.
                    return Unit
                }
            }
            PollActionHandler(action, message, poll, kind)
        }
        // Each tap goes to the remembered handler, so a change in the keys takes effect from the
        // next composition.
        return { handler.invoke() }
    }
}
