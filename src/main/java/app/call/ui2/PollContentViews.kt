/*
 * Draws the parts of a chat poll: the poll inside a message, the full poll sheet, a section
 * header, the text field of poll dialogs, and a check on whether a message is hidden. The inline
 * poll and the full sheet both build one PollOptionRow per option and count each option's votes
 * from the poll's vote list. They keep the checked state in different places: the inline view in a
 * list remembered per message id, the full sheet in the PollOptionsState it is given. Callbacks
 * are typed (Any?) -> Any? and receive what this code hands them: an option, the poll, the message
 * or a poll event.
 */
package app.call.ui2

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.unit.dp
import com.renbevan.apo.R
import events.PollEndVoteEvent
import events.PollResultsEvent
import events.PollVoteEvent
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.Option
import io.getstream.chat.android.models.Poll
import io.getstream.chat.android.models.User
import options.PollOptionsState

/**
 * A poll inside a chat message: the [content] slot over the poll's name and description, one row
 * per option with a check box and its vote count, and the [footer] slot under them. While
 * [enabled] (the poll is open) tapping a row runs [onSelect] with its option, and checking or
 * unchecking its box runs [onVote] or [onRemove] with it; tapping the name runs [onTitleClick]
 * with the poll. The restart lambdas poll.ui.PollInputContent and PollOptionsContent call it with
 * their composer.
 */
object PollContentView {
    /**
     * Vote counts are recounted from poll.votes on every composition and do not include local
     * checks, so a checked box shows at once, while its count moves only when a new Poll is passed
     * in.
     */
    @JvmStatic
    @Composable
    fun Content(
        message: Message,
        poll: Poll,
        enabled: Boolean,
        onTitleClick: (Any?) -> Any?,
        onVote: (Any?) -> Any?,
        onSelect: (Any?) -> Any?,
        onRemove: (Any?) -> Any?,
        content: @Composable () -> Any?,
        footer: @Composable ColumnScope.() -> Any?,
    ) {
        // The options this user has checked while the message is shown.
        val checked = remember(message.id) { mutableStateListOf<String>() }
        Column(modifier = Modifier.fillMaxWidth().padding(8.dp)) {
            content()
            // The title's click has no enabled flag, so it stays tappable whatever enabled is, and
            // it hands over the whole poll rather than an option.
            Text(text = poll.name, fontWeight = FontWeight.Bold, modifier = Modifier.clickable { onTitleClick(poll) })
            // An empty description draws nothing, so no blank line is left under the name.
            if (poll.description.isNotEmpty()) {
                Text(text = poll.description)
            }
            // Each option scans every vote; for example, 3 options and 40 votes make 120
            // comparisons per composition.
            poll.options.forEach { option ->
                PollOptionRow(option, poll.votes.count { it.optionId == option.id }, option.id in checked, enabled,
                    onClick = { onSelect(option) },
                    onCheckedChange = { isChecked ->
                        if (isChecked) {
                            // The Checkbox reports the opposite of its shown state, so true
                            // arrives only for an id not yet in checked, and the list holds each
                            // id at most once.
                            checked.add(option.id)
                            onVote(option)
                        } else {
                            // Removing the id unchecks the box at once, before onRemove runs.
                            checked.remove(option.id)
                            onRemove(option)
                        }
                    })
            }
            // footer is placed in this Column, so it draws under the last option.
            footer()
        }
    }
}

/**
 * One option of a poll: its check box, its text and its [votes] count; [onClick] runs on a tap of
 * the row and [onCheckedChange] on a tap of the box, both only while [enabled].
 */
@Composable
private fun PollOptionRow(
    option: Option,
    votes: Int,
    checked: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onCheckedChange: (Boolean) -> Unit,
) {
    // A tap on the box goes to the Checkbox's own handler, not to the row's clickable; disabling
    // turns off both.
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = enabled, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Checkbox(checked = checked, onCheckedChange = onCheckedChange, enabled = enabled)
        // weight(1f) lets long option text take the free width and keeps the count at the row's
        // end.
        Text(text = option.text, modifier = Modifier.weight(1f))
        Text(text = votes.toString())
    }
}

/**
 * The full poll sheet of a message: the [header] slot (its title bar), the author [user]'s header,
 * the [content] slot, every option of [options]' poll with its check box and vote count (a tap
 * selects the option and votes for it through [onVoteClick]), the [body] slot, the buttons that
 * end the vote, comment and show the results, and the [footer] slot. A back press runs
 * [onDismiss] with the message. The restart lambda poll.ui.PollFullContent calls it with its
 * composer.
 */
object PollFullView {
    @JvmStatic
    @Composable
    fun Poll(
        message: Message,
        user: User,
        modifier: Modifier,
        onVoteClick: (Any?) -> Any?,
        onEndVoteClick: (Any?) -> Any?,
        onCommentClick: (Any?) -> Any?,
        onResultsClick: (Any?) -> Any?,
        content: @Composable () -> Any?,
        options: PollOptionsState,
        onDismiss: (Any?) -> Any?,
        body: @Composable () -> Any?,
        footer: @Composable () -> Any?,
        header: @Composable () -> Any?,
    ) {
        // The BackHandler is active while this sheet is composed and takes the back press before
        // the default handling; onDismiss gets the message itself, not an event.
        BackHandler { onDismiss(message) }
        Column(modifier = modifier) {
            header()
            PollUserHeaderView.Header(message, user)
            content()
            // Row and box taps do the same thing: toggle the option in options, then send a
            // PollVoteEvent for the message. The shown check comes from options.isSelected, and
            // rows here are always enabled.
            options.poll.options.forEach { option ->
                PollOptionRow(option, options.poll.votes.count { it.optionId == option.id }, options.isSelected(option), true,
                    onClick = {
                        options.toggle(option)
                        onVoteClick(PollVoteEvent(message))
                    },
                    onCheckedChange = {
                        options.toggle(option)
                        onVoteClick(PollVoteEvent(message))
                    })
            }
            // body comes after the options and before the action buttons.
            body()
            // Ending the vote and viewing results send events built from the message, while the
            // comment button hands over the message itself.
            TextButton(onClick = { onEndVoteClick(PollEndVoteEvent(message)) }) {
                Text(stringResource(R.string.poll_end_vote))
            }
            TextButton(onClick = { onCommentClick(message) }) {
                Text(stringResource(R.string.stream_compose_poll_add_answer_button))
            }
            TextButton(onClick = { onResultsClick(PollResultsEvent(message)) }) {
                Text(stringResource(R.string.poll_view_results))
            }
            footer()
        }
    }
}

/**
 * The header of a section of a poll screen: the [content] slot placed by [alignment] inside
 * [padding], on a background of the packed colour [color] in [shape]. The restart lambda
 * poll.ui.PollSectionHeader calls it with its composer.
 */
object PollSectionHeaderView {
    @JvmStatic
    @Composable
    fun SectionHeader(
        color: Long,
        shape: Shape,
        modifier: Modifier = Modifier,
        alignment: Alignment = Alignment.CenterStart,
        padding: PaddingValues = PaddingValues(16.dp),
        content: @Composable () -> Any?,
    ) {
        // color is taken as the raw packed value Color wraps, read through its unsigned bits;
        // background comes before padding, so the colour and shape cover the padded area too.
        Box(
            modifier = modifier.fillMaxWidth().background(Color(color.toULong()), shape).padding(padding),
            contentAlignment = alignment,
        ) {
            content()
        }
    }
}

/**
 * The text field of a poll dialog (a suggested option or a comment): it shows [value], hands each
 * edit to [onValueChange], shows the [placeholder] slot while empty, the [label] above and the
 * [error] under it in the error colour. The restart lambda poll.ui.PollTextInput calls it with its
 * composer.
 */
object PollTextFieldView {
    @JvmStatic
    @Composable
    fun TextField(
        value: String,
        onValueChange: (Any?) -> Any?,
        modifier: Modifier = Modifier,
        singleLine: Boolean = false,
        maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
        label: String? = null,
        error: String? = null,
        keyboardOptions: KeyboardOptions? = null,
        placeholder: @Composable () -> Any?,
    ) {
        // maxLines defaults to 1 or Int.MAX_VALUE according to singleLine. isError and the
        // supporting text both follow error, so a null error shows neither, while an empty string
        // still marks the field as in error.
        OutlinedTextField(
            value = value,
            onValueChange = { onValueChange(it) },
            modifier = modifier,
            singleLine = singleLine,
            maxLines = maxLines,
            label = label?.let { { Text(it) } },
            placeholder = { placeholder() },
            isError = error != null,
            supportingText = error?.let { { Text(it) } },
            keyboardOptions = keyboardOptions ?: KeyboardOptions.Default,
        )
    }
}

/** Checks on a message that the poll's click handlers make. */
object PollMessageUtils {
    /** A message is hidden from its channel when the server shadowed it. */
    @JvmStatic
    fun isHidden(message: Message): Boolean = message.shadowed
}
